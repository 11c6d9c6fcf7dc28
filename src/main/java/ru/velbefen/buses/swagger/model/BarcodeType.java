/*
 * Holds a ticket barcode's format text, read from JSON "code", with value equality, hashing and
 * indented text output.
 */
package ru.velbefen.buses.swagger.model;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * Barcode format of a ticket; code is the raw format text such as "qr" (see BarcodeTypeEnum).
 */
public class BarcodeType {

    /**
     * Null prints as "null". Line breaks in nested text get four more spaces.
     */
    private String indent(Object o) {
        if (o == null)
            return "null";
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Kept as a raw string, so an unknown format still deserializes and comparing it is left to
     * the caller.
     */
    @SerializedName(value = "code")
    private String code = null;

    public BarcodeType () {}

    public String getCode() {
        return code;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        BarcodeType barcodeType = (BarcodeType) obj;
        // Compared case-sensitively through String.equals, so "QR" and "qr" differ.
        return Objects.equals(this.code, barcodeType.code);
    }

    @Override
    public int hashCode() {
        return Objects.hash(code);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class BarcodeType {\n");
        sb.append("    code: ").append(indent(code)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
