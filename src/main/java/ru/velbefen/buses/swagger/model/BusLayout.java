/*
 * Holds a seat map that Gson fills by reflection under the keys named in @SerializedName, since
 * the class has no setters. Callers read it through two getters, and equals, hashCode and toString
 * all work over the same two fields.
 */
package ru.velbefen.buses.swagger.model;

import java.util.List;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * Seat map of a bus: layout holds decks, each deck rows, each row cells. note is text to show under
 * the map.
 */
public class BusLayout {

    /**
     * Adds four spaces after every line break so a nested value's multi-line toString sits under
     * its field name. For example "a\nb" becomes "a\n    b", and null prints as "null".
     */
    private String indent(Object o) {
        if (o == null)
            return "null";
        return o.toString().replace("\n", "\n    ");
    }

    @SerializedName(value = "layout")
    private List<List<List<BusLayoutCell>>> layout = null;

    @SerializedName(value = "note")
    private String note = null;

    public BusLayout () {}

    /**
     * Returns the live nested list, not a copy, so edits made through it change this object's
     * equals and hashCode.
     */
    public List<List<List<BusLayoutCell>>> getLayout() {
        return layout;
    }

    public String getNote() {
        return note;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        BusLayout busLayout = (BusLayout) obj;
        return Objects.equals(this.layout, busLayout.layout) &&
            Objects.equals(this.note, busLayout.note);
    }

    @Override
    public int hashCode() {
        return Objects.hash(layout, note);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class BusLayout {\n");
        sb.append("    layout: ").append(indent(layout)).append("\n");
        sb.append("    note: ").append(indent(note)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
