/*
 * Holds one colour string read from JSON under the key color, with equality, hashing and toString
 * based on that string alone.
 */
package ru.velbefen.buses.swagger.model;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * A metro line; color is the line colour as text, such as "#ff0000".
 */
public class MetroBranch {

    /**
     * Gives "null" for a missing colour and indents each line break by four spaces for the
     * toString layout.
     */
    private String indent(Object o) {
        if (o == null)
            return "null";
        return o.toString().replace("\n", "\n    ");
    }

    @SerializedName(value = "color")
    private String color = null;

    public MetroBranch () {}

    public String getColor() {
        return color;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        MetroBranch metroBranch = (MetroBranch) obj;
        // String equality is exact, so "#FF0000" and "#ff0000" count as different branches.
        return Objects.equals(this.color, metroBranch.color);
    }

    @Override
    public int hashCode() {
        return Objects.hash(color);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class MetroBranch {\n");
        sb.append("    color: ").append(indent(color)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
