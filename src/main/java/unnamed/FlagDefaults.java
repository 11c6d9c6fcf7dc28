/*
 * Exposes attribution feature switches backed by flags that are created once, in the static
 * initializer, from a factory bound to the measurement package's flag namespace. The second
 * argument at creation is each flag's default. Each accessor calls its flag's get() on every call
 * and unboxes the result. isEnabled is the exception and consults no flag.
 */
package unnamed;

public final class FlagDefaults implements AttributionFlags {
    /**
     * Handles for the flags that accessors read; all are assigned once in the static block below,
     * before any accessor can run.
     */
    private static final BooleanFlag adCampaignInfoFlag;
    private static final BooleanFlag attributionClient2Flag;
    private static final BooleanFlag followup1ServiceFlag;
    private static final BooleanFlag registrationRegardlessConsentFlag;
    private static final BooleanFlag attributionServiceFlag;
    private static final BooleanFlag triggerRedactionFlag;
    private static final BooleanFlag uuidGenerationFlag;
    private static final BooleanFlag improvedRetryFlag;

    static {
        // withDefaults and withOverrides are applied to the factory in that order before any flag
        // is created, so every flag below comes from the configured factory.
        FlagFactory flagFactory = new FlagFactory(FlagUris.forPackage("com.google.android.gms.measurement")).withDefaults().withOverrides();
        adCampaignInfoFlag = flagFactory.createBooleanFlag("measurement.rb.attribution.ad_campaign_info", false);
        attributionClient2Flag = flagFactory.createBooleanFlag("measurement.rb.attribution.client2", true);
        flagFactory.createBooleanFlag("measurement.rb.attribution.dma_fix", true);
        followup1ServiceFlag = flagFactory.createBooleanFlag("measurement.rb.attribution.followup1.service", false);
        flagFactory.createBooleanFlag("measurement.rb.attribution.index_out_of_bounds_fix", true);
        registrationRegardlessConsentFlag = flagFactory.createBooleanFlag("measurement.rb.attribution.registration_regardless_consent", false);
        attributionServiceFlag = flagFactory.createBooleanFlag("measurement.rb.attribution.service", true);
        triggerRedactionFlag = flagFactory.createBooleanFlag("measurement.rb.attribution.enable_trigger_redaction", true);
        uuidGenerationFlag = flagFactory.createBooleanFlag("measurement.rb.attribution.uuid_generation", true);
        // This long flag's key has an extra id segment, which keeps it distinct from the boolean
        // improved_retry key on the next line.
        flagFactory.createLongFlag("measurement.id.rb.attribution.improved_retry", 0L);
        improvedRetryFlag = flagFactory.createBooleanFlag("measurement.rb.attribution.improved_retry", true);
    }

    @Override // unnamed.AttributionFlags
    public final boolean isEnabled() {
        return true;
    }

    @Override // unnamed.AttributionFlags
    public final boolean isAdCampaignInfoEnabled() {
        // The cast assumes get() yields a Boolean; a null value would make booleanValue throw
        // NullPointerException.
        return ((Boolean) adCampaignInfoFlag.get()).booleanValue();
    }

    @Override // unnamed.AttributionFlags
    public final boolean isClient2Enabled() {
        return ((Boolean) attributionClient2Flag.get()).booleanValue();
    }

    @Override // unnamed.AttributionFlags
    public final boolean isFollowup1ServiceEnabled() {
        return ((Boolean) followup1ServiceFlag.get()).booleanValue();
    }

    @Override // unnamed.AttributionFlags
    public final boolean isRegistrationRegardlessConsentEnabled() {
        return ((Boolean) registrationRegardlessConsentFlag.get()).booleanValue();
    }

    @Override // unnamed.AttributionFlags
    public final boolean isServiceEnabled() {
        return ((Boolean) attributionServiceFlag.get()).booleanValue();
    }

    @Override // unnamed.AttributionFlags
    public final boolean isUuidGenerationEnabled() {
        return ((Boolean) uuidGenerationFlag.get()).booleanValue();
    }

    @Override // unnamed.AttributionFlags
    public final boolean isImprovedRetryEnabled() {
        return ((Boolean) improvedRetryFlag.get()).booleanValue();
    }

    @Override // unnamed.AttributionFlags
    public final boolean isTriggerRedactionEnabled() {
        return ((Boolean) triggerRedactionFlag.get()).booleanValue();
    }
}
