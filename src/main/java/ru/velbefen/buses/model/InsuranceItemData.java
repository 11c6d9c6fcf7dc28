/*
 * Bundles what one insurance option holds: its term ranges, a rules document URL and optional
 * extra text. All three fields are final and set only by the constructor, so an instance does not
 * change after creation. equals and hashCode cover all three fields. A null additionalInfo counts
 * as equal to another null and hashes as 0.
 */
package ru.velbefen.buses.model;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;


public final class InsuranceItemData implements Serializable {
    @NotNull
    private final InsuranceTermRangesData insuranceTermRanges;
    @NotNull
    private final String documentRulesUrl;
    @Nullable
    private final String additionalInfo;

    /**
     * insuranceTermRanges and documentRulesUrl must be non-null. hashCode calls hashCode on both
     * without a check and throws NullPointerException if either is null.
     */
    public InsuranceItemData(@NotNull InsuranceTermRangesData insuranceTermRanges, @NotNull String documentRulesUrl, @Nullable String additionalInfo) {
        super();
        this.insuranceTermRanges = insuranceTermRanges;
        this.documentRulesUrl = documentRulesUrl;
        this.additionalInfo = additionalInfo;
    }

    @Nullable
    public final String getAdditionalInfo() {
        return this.additionalInfo;
    }

    @NotNull
    public final String getDocumentRulesUrl() {
        return this.documentRulesUrl;
    }

    @NotNull
    public final InsuranceTermRangesData getInsuranceTermRanges() {
        return this.insuranceTermRanges;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof InsuranceItemData)) return false;

        InsuranceItemData that = (InsuranceItemData) o;

        // Compares each field in turn with the null-safe Intrinsics.areEqual; the first mismatch
        // ends the check.
        if (!Intrinsics.areEqual(insuranceTermRanges, that.insuranceTermRanges))
            return false;
        if (!Intrinsics.areEqual(documentRulesUrl, that.documentRulesUrl))
            return false;
        return Intrinsics.areEqual(additionalInfo, that.additionalInfo);
    }

    @Override
    public int hashCode() {
        int result = insuranceTermRanges.hashCode();
        result = 31 * result + documentRulesUrl.hashCode();
        result = 31 * result + (additionalInfo != null ? additionalInfo.hashCode() : 0);
        return result;
    }

    @NotNull
    @Override
    public String toString() {
        return "InsuranceItemData(insuranceTermRanges="
                + this.insuranceTermRanges
                + ", documentRulesUrl="
                + this.documentRulesUrl
                + ", additionalInfo="
                + this.additionalInfo
                + ")";
    }
}
