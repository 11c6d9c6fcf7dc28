/*
 * Decides whether a named flag is on. When the build enables all flags, every name passes;
 * otherwise the answer comes from calling b on the AllowedFlags supplier's multimap.
 */
package unnamed;

import com.google.common.collect.ImmutableMultimap;

public final class FlagGate {
    private final boolean restricted;

    public FlagGate(BuildInfo buildInfo) {
        NullChecks.checkNotNull(buildInfo, "BuildInfo must be non-null");
        // Fixed at construction, so later changes to buildInfo are not seen.
        this.restricted = !buildInfo.enablesAllFlags();
    }

    public final boolean isFlagEnabled(String flagName) {
        // A null name fails here even when the gate is unrestricted.
        NullChecks.checkNotNull(flagName, "flagName must not be null");
        if(this.restricted) {
            return ((ImmutableMultimap) AllowedFlags.supplier.get()).b(flagName);
        }

        return true;
    }
}
