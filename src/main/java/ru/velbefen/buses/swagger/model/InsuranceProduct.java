/*
 * Carries four text values of an insurance product read from JSON under the keys key,
 * briefExplain, promo and descriptionUrl, and exposes them through read-only getters. Two products
 * are equal only when all four match, with null matching null. Gson assigns the fields directly,
 * so each value stays null until a reply sets it.
 */
package ru.velbefen.buses.swagger.model;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * An insurance product: key, a brief explanation, promo text and a link to its description.
 */
public class InsuranceProduct {

    /**
     * Gives "null" for a missing value and otherwise indents each line break by four spaces, so
     * multi-line text stays inside the braces of toString.
     */
    private String indent(Object o) {
        if (o == null)
            return "null";
        return o.toString().replace("\n", "\n    ");
    }

    @SerializedName(value = "key")
    private String key = null;

    @SerializedName(value = "briefExplain")
    private String briefExplain = null;

    @SerializedName(value = "promo")
    private String promo = null;

    @SerializedName(value = "descriptionUrl")
    private String descriptionUrl = null;

    public InsuranceProduct () {}

    public String getKey() {
        return key;
    }

    public String getBriefExplain() {
        return briefExplain;
    }

    public String getPromo() {
        return promo;
    }

    public String getDescriptionUrl() {
        return descriptionUrl;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Exact class comparison means an instance of any subclass is never equal to an
        // InsuranceProduct, even with the same four values.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        InsuranceProduct insuranceProduct = (InsuranceProduct) obj;
        return Objects.equals(this.key, insuranceProduct.key) &&
            Objects.equals(this.briefExplain, insuranceProduct.briefExplain) &&
            Objects.equals(this.promo, insuranceProduct.promo) &&
            Objects.equals(this.descriptionUrl, insuranceProduct.descriptionUrl);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal products always give the same
        // hash code.
        return Objects.hash(key, briefExplain, promo, descriptionUrl);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class InsuranceProduct {\n");
        sb.append("    key: ").append(indent(key)).append("\n");
        sb.append("    briefExplain: ").append(indent(briefExplain)).append("\n");
        sb.append("    promo: ").append(indent(promo)).append("\n");
        sb.append("    descriptionUrl: ").append(indent(descriptionUrl)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
