/*
 * Holds one item of a text document as Gson reads it, with title, value and a list of Double
 * coordinates bound to keys of the same names. Only getters are provided, and equals, hashCode and
 * toString cover all three fields.
 */
package ru.velbefen.buses.swagger.model;

import java.util.List;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * One item of a text document: a title and an HTML value, and for an address the latitude and
 * longitude in location.
 */
public class DocumentItem {

    private String indent(Object o) {
        if (o == null)
            return "null";
        return o.toString().replace("\n", "\n    ");
    }

    @SerializedName(value = "title")
    private String title = null;

    @SerializedName(value = "value")
    private String value = null;

    /**
     * Starts null and stays null when the JSON has no location key. Nothing here checks the list's
     * length, so callers should check its size before reading element 0 or 1.
     */
    @SerializedName(value = "location")
    private List<Double> location = null;

    public DocumentItem () {}

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public List<Double> getLocation() {
        return location;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        // Compares the location lists element by element through Double.equals, so two items match
        // only when their coordinates are in the same order.
        DocumentItem documentItem = (DocumentItem) obj;
        return Objects.equals(this.title, documentItem.title) &&
            Objects.equals(this.value, documentItem.value) &&
            Objects.equals(this.location, documentItem.location);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, value, location);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class DocumentItem {\n");
        sb.append("    title: ").append(indent(title)).append("\n");
        sb.append("    value: ").append(indent(value)).append("\n");
        sb.append("    location: ").append(indent(location)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
