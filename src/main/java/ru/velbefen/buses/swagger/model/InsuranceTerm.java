/*
 * Holds two Money values read from JSON, premium and risk, and builds equality, hashing and
 * toString from them, with Money's own equals, hashCode and toString doing the per-field work.
 */
package ru.velbefen.buses.swagger.model;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * Price of an insurance (premium) and the sum it covers (risk).
 */
public class InsuranceTerm {

    /**
     * Used by toString so a Money dump, which spans several lines, is shifted four spaces right
     * inside this class's braces; a missing value prints as "null".
     */
    private String indent(Object o) {
        if (o == null)
            return "null";
        return o.toString().replace("\n", "\n    ");
    }

    @SerializedName(value = "premium")
    private Money premium = null;

    @SerializedName(value = "risk")
    private Money risk = null;

    public InsuranceTerm () {}

    public Money getPremium() {
        return premium;
    }

    public Money getRisk() {
        return risk;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        InsuranceTerm insuranceTerm = (InsuranceTerm) obj;
        // Each Money is compared through Money.equals, so two premiums match only when both amount
        // and currency code match.
        return Objects.equals(this.premium, insuranceTerm.premium) &&
            Objects.equals(this.risk, insuranceTerm.risk);
    }

    @Override
    public int hashCode() {
        return Objects.hash(premium, risk);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class InsuranceTerm {\n");
        sb.append("    premium: ").append(indent(premium)).append("\n");
        sb.append("    risk: ").append(indent(risk)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
