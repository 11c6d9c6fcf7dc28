/*
 * Holds a receipt as Gson reads it: one link string bound to the key of the same name, with a
 * getter, and equals, hashCode and toString built on that field alone.
 */
package ru.velbefen.buses.swagger.model;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * A fiscal receipt of an order, opened by its link.
 */
public class FiscalReceipt {

    private String indent(Object o) {
        if (o == null)
            return "null";
        return o.toString().replace("\n", "\n    ");
    }

    @SerializedName(value = "link")
    private String link = null;

    public FiscalReceipt () {}

    public String getLink() {
        return link;
    }

    /**
     * Two receipts are equal when the other object has exactly this class and their links are
     * equal strings, including both null.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        FiscalReceipt fiscalReceipt = (FiscalReceipt) obj;
        return Objects.equals(this.link, fiscalReceipt.link);
    }

    @Override
    public int hashCode() {
        return Objects.hash(link);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class FiscalReceipt {\n");
        sb.append("    link: ").append(indent(link)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
