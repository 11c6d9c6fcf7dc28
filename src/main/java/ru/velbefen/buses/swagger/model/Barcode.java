/*
 * Holds a barcode read from JSON: its value, its BarcodeType and an image URL. Getters exist for
 * the type and the URL, while equals, hashCode and toString use all three fields.
 */
package ru.velbefen.buses.swagger.model;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class Barcode {

    private String indent(Object o) {
        if (o == null)
            return "null";
        return o.toString().replace("\n", "\n    ");
    }

    @SerializedName(value = "value")
    private String value = null;

    @SerializedName(value = "type")
    private BarcodeType type = null;

    /**
     * A plain String; nothing here checks that it is a well-formed URL.
     */
    @SerializedName(value = "imageUrl")
    private String imageUrl = null;

    public Barcode () {}

    public String getImageUrl() {
        return imageUrl;
    }

    public BarcodeType getType() {
        return type;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        Barcode rideSegment = (Barcode) obj;
        // Two barcodes are equal only when value, type and imageUrl all match; two barcodes with
        // all three fields null are equal.
        return Objects.equals(this.value, rideSegment.value) &&
            Objects.equals(this.type, rideSegment.type) &&
            Objects.equals(this.imageUrl, rideSegment.imageUrl);
    }

    @Override
    public int hashCode() {
        return Objects.hash(value, type, imageUrl);
    }

    @Override
    public String toString()  {
      StringBuilder sb = new StringBuilder();
      sb.append("class Barcode {\n");

    // Each field goes through indent, so a null prints as the text "null" rather than failing.
    sb.append("    value: ").append(indent(value)).append("\n");
    sb.append("    type: ").append(indent(type)).append("\n");
    sb.append("    imageUrl: ").append(indent(imageUrl)).append("\n");
    sb.append("}");
    return sb.toString();
    }
}
