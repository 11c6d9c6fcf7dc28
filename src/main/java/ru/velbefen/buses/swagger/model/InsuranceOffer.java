/*
 * Pairs an insurance term with its product as read from JSON, and compares, hashes and prints them
 * by both values. toString nests each part's own dump, pushed four spaces in by indent, so the
 * result reads as an indented tree.
 */
package ru.velbefen.buses.swagger.model;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * An insurance offer of a tariff: its term and the product it belongs to.
 */
public class InsuranceOffer {

    /**
     * Returns "null" for a missing part; otherwise every newline in the part's text gets four
     * spaces after it, e.g. "a\nb" becomes "a\n    b".
     */
    private String indent(Object o) {
        if (o == null)
            return "null";
        return o.toString().replace("\n", "\n    ");
    }

    @SerializedName(value = "term")
    private InsuranceTerm term = null;

    @SerializedName(value = "product")
    private InsuranceProduct product = null;

    public InsuranceOffer () {}

    public InsuranceTerm getTerm() {
        return term;
    }

    public InsuranceProduct getProduct() {
        return product;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing exact classes rather than using instanceof means an instance of a subclass is
        // never equal to an InsuranceOffer.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        InsuranceOffer insuranceOffer = (InsuranceOffer) obj;
        return Objects.equals(this.term, insuranceOffer.term) &&
            Objects.equals(this.product, insuranceOffer.product);
    }

    @Override
    public int hashCode() {
        return Objects.hash(term, product);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class InsuranceOffer {\n");
        sb.append("    term: ").append(indent(term)).append("\n");
        sb.append("    product: ").append(indent(product)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
