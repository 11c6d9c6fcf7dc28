/*
 * Immutable value holding a file owner, two flags and a purpose, with equals, hashCode and
 * toString built from those four. Both resolver getters return null, so the resolvers take part in
 * no comparison, and toString prints null for them. Callers create instances through the
 * package-private constructor, which forwards to the private one.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.measurement.zzcl;

final class FileComplianceOptions
    extends ComplianceOptions
{
    private final String fileOwner;
    private final boolean hasDifferentDmaOwner;
    private final boolean skipChecks;
    private final zzcl filePurpose;

    /**
     * Forwards to the private constructor with null resolvers; only the owner, the two flags and
     * the purpose are stored.
     */
    FileComplianceOptions(
        String fileOwner, boolean hasDifferentDmaOwner, boolean skipChecks, @Nullable FileOwnerResolver dataForwardingNotAllowedResolver, @Nullable DataResolver multipleProductIdGroupsResolver, zzcl filePurpose, ProductIdGroupsResolver groupsResolver
    ) {
        this(fileOwner, hasDifferentDmaOwner, skipChecks, null, null, filePurpose);
    }

    @Override
    @Nullable
    public final FileOwnerResolver getDataForwardingNotAllowedResolver() {
        return null;
    }

    @Override
    @Nullable
    public final DataResolver getMultipleProductIdGroupsResolver() {
        return null;
    }

    @Override
    public final zzcl getFilePurpose() {
        return this.filePurpose;
    }

    @Override
    public final String getFileOwner() {
        return this.fileOwner;
    }

    @Override
    public final boolean hasDifferentDmaOwner() {
        return this.hasDifferentDmaOwner;
    }

    @Override
    public final boolean skipChecks() {
        return this.skipChecks;
    }

    /**
     * The boolean terms use 1231 for true and 1237 for false, the values Boolean.hashCode gives.
     * fileOwner and filePurpose are dereferenced, so a null in either throws NullPointerException.
     */
    @Override
    public final int hashCode() {
        // both resolvers are always null and hash to 0, so they are folded into the last multiplier
        return (((this.fileOwner.hashCode() ^ 1000003) * 1000003 ^ (this.hasDifferentDmaOwner ? 1231 : 1237)) * 1000003
                ^ (this.skipChecks ? 1231 : 1237)) * 583896283 ^ this.filePurpose.hashCode();
    }

    @Override
    public final String toString() {
        // Prints the literal null for both resolvers.
        return "FileComplianceOptions{fileOwner=" + this.fileOwner + ", hasDifferentDmaOwner=" + this.hasDifferentDmaOwner + ", skipChecks=" + this.skipChecks + ", dataForwardingNotAllowedResolver=" + null + ", multipleProductIdGroupsResolver=" + null + ", filePurpose=" + this.filePurpose + "}";
    }

    @Override
    public final boolean equals(@Nullable final Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any ComplianceOptions, not just this class, so from this side an instance of
        // another subclass with the same values compares equal.
        if (o instanceof ComplianceOptions) {
            final ComplianceOptions complianceOptions = (ComplianceOptions)o;
            if (this.fileOwner.equals(complianceOptions.getFileOwner()) && this.hasDifferentDmaOwner == complianceOptions.hasDifferentDmaOwner() && this.skipChecks == complianceOptions.skipChecks()) {
                // The resolver getters are called on the other object, but their results are
                // discarded. Equality therefore rests on the owner, both flags and the purpose,
                // the same fields hashCode uses.
                complianceOptions.getDataForwardingNotAllowedResolver();
                complianceOptions.getMultipleProductIdGroupsResolver();
                if (this.filePurpose.equals(complianceOptions.getFilePurpose())) {
                    return true;
                }
            }
        }
        return false;
    }

    private FileComplianceOptions(
         String fileOwner, final boolean hasDifferentDmaOwner, final boolean skipChecks, final FileOwnerResolver dataForwardingNotAllowedResolver, final DataResolver multipleProductIdGroupsResolver, zzcl filePurpose
    ) {
        // There are no null checks here; a null owner or purpose is stored and only fails later in
        // equals or hashCode.
        this.fileOwner = fileOwner;
        this.hasDifferentDmaOwner = hasDifferentDmaOwner;
        this.skipChecks = skipChecks;
        this.filePurpose = filePurpose;
    }
}
