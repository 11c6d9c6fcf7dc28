/*
 * Exposes measurement flags for session stitching. A static block creates four flags under the
 * measurement package and keeps only the session stitching token flag, whose default is false, for
 * later reads.
 */
package unnamed;

public final class SessionStitchingFlags implements StitchingFlagsSource {
    private static final BooleanFlag sessionStitchingTokenEnabled;

    static {
        ConverterSpec specB = new ConverterSpec(FlagFactory.forPackage("com.google.android.gms.measurement"))
                .withDefaults()
                .withOverrides();
        specB.createFlag("measurement.collection.enable_session_stitching_token.client.dev", true);
        specB.createFlag("measurement.collection.enable_session_stitching_token.first_open_fix", true);
        sessionStitchingTokenEnabled = specB.createFlag("measurement.session_stitching_token_enabled", false);
        specB.createFlag("measurement.link_sst_to_sid", true);
    }

    @Override
    public final boolean isEnabled() {
        // Constant true, independent of any flag created above.
        return true;
    }

    @Override
    public final boolean isSessionStitchingTokenEnabled() {
        return ((Boolean)sessionStitchingTokenEnabled.get()).booleanValue();
    }

}
