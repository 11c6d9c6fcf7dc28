/*
 * Holds the single barcode of a ticket order item as read from JSON, with value equality, hashing
 * and indented text output.
 */
package ru.velbefen.buses.swagger.model;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of TicketOrder.barcodeItems: the barcode of one ticket.
 */
public class BarcodeInfo {

    /**
     * Prints null as "null", and indents each line of a nested object's text by four spaces so
     * that it nests under this block.
     */
    private String indent(Object o) {
        if (o == null)
            return "null";
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Null until the JSON supplies "barcode". Equality and hashing go through Barcode's own equals
     * and hashCode.
     */
    @SerializedName(value = "barcode")
    private Barcode barcode = null;

    public BarcodeInfo () {}

    public Barcode getBarcode() {
        return barcode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        BarcodeInfo barcodeInfo = (BarcodeInfo) obj;
        // Objects.equals treats two null barcodes as equal, so two empty BarcodeInfo objects
        // compare equal.
        return Objects.equals(this.barcode, barcodeInfo.barcode);
    }

    @Override
    public int hashCode() {
        return Objects.hash(barcode);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class BarcodeInfo {\n");
        sb.append("    barcode: ").append(indent(barcode)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
