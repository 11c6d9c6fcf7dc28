/*
 * Holds a ride's refund rules text and a flag read from JSON, exposed through getters, with
 * equality, hashing and printing over both fields.
 */
package ru.velbefen.buses.swagger.model;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * Refund rules of a ride; areStandard is false for rules that differ from the usual ones.
 */
public class RefundRules {

    /**
     * Returns "null" for missing values; rule text with line breaks gets four spaces after each
     * break so it stays indented in toString.
     */
    private String indent(Object o) {
        if (o == null)
            return "null";
        return o.toString().replace("\n", "\n    ");
    }

    @SerializedName(value = "text")
    private String text = null;

    /**
     * A Boolean rather than boolean, so an absent key gives null; isAreStandard then returns null,
     * and using it in an if throws NullPointerException on unboxing.
     */
    @SerializedName(value = "areStandard")
    private Boolean areStandard = null;

    public RefundRules () {}

    public String getText() {
        return text;
    }

    public Boolean isAreStandard() {
        return areStandard;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        RefundRules refundRules = (RefundRules) obj;
        // Rules with the same text but a flag of true in one and null in the other are unequal,
        // because Objects.equals treats null as a distinct value.
        return Objects.equals(this.text, refundRules.text) &&
            Objects.equals(this.areStandard, refundRules.areStandard);
    }

    @Override
    public int hashCode() {
        return Objects.hash(text, areStandard);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class RefundRules {\n");
        sb.append("    text: ").append(indent(text)).append("\n");
        sb.append("    areStandard: ").append(indent(areStandard)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
