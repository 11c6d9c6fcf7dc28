/*
 * Holds an insurance product as four required strings: a key, a brief explanation, a promo text
 * and a description URL. It can be built from the strings or from the swagger InsuranceProduct.
 * equals and hashCode compare all four strings, and only the key has an accessor here.
 */
package ru.velbefen.buses.model;

import java.io.Serializable;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import ru.velbefen.buses.swagger.model.InsuranceProduct;

public final class InsuranceProductData implements Serializable {
    @NotNull
    private final String key;
    @NotNull
    private final String briefExplain;
    @NotNull
    private final String promo;
    @NotNull
    private final String descriptionUrl;

    public InsuranceProductData(@NotNull String key, @NotNull String briefExplain, @NotNull String promo, @NotNull String descriptionUrl) {
        super();
        this.key = key;
        this.briefExplain = briefExplain;
        this.promo = promo;
        this.descriptionUrl = descriptionUrl;
    }

    @NotNull
    public final String getKey2() {
        return this.key;
    }

    /**
     * Each getter result is read into a local and asserted non-null before any field is set. With
     * assertions disabled, a null is stored anyway and later makes hashCode throw
     * NullPointerException.
     */
    public InsuranceProductData(@NotNull InsuranceProduct item) {
        super();

        String itemKey = item.getKey();
        assert itemKey != null;
        String briefExplain = item.getBriefExplain();
        assert briefExplain != null;
        String itemPromo = item.getPromo();
        assert itemPromo != null;
        String itemDescriptionUrl = item.getDescriptionUrl();
        assert itemDescriptionUrl != null;

        this.key = itemKey;
        this.briefExplain = briefExplain;
        this.promo = itemPromo;
        this.descriptionUrl = itemDescriptionUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof InsuranceProductData)) return false;

        InsuranceProductData that = (InsuranceProductData) o;

        if (!Intrinsics.areEqual(key, that.key)) return false;
        if (!Intrinsics.areEqual(briefExplain, that.briefExplain))
            return false;
        if (!Intrinsics.areEqual(promo, that.promo)) return false;
        return Intrinsics.areEqual(descriptionUrl, that.descriptionUrl);
    }

    @Override
    public int hashCode() {
        // Calls hashCode on each string without a null check, so all four must be non-null.
        int result = key.hashCode();
        result = 31 * result + briefExplain.hashCode();
        result = 31 * result + promo.hashCode();
        result = 31 * result + descriptionUrl.hashCode();
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return "InsuranceProductData(key="
                + this.key
                + ", briefExplain="
                + this.briefExplain
                + ", promo="
                + this.promo
                + ", descriptionUrl="
                + this.descriptionUrl
                +
                ")";
    }
}
