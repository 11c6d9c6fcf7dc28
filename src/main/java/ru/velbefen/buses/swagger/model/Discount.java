/*
 * Holds a discount as Gson reads it, with name and description bound to the JSON keys of the same
 * names. It has only getters, and equals, hashCode and toString all use both fields.
 */
package ru.velbefen.buses.swagger.model;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * A discount offered on a departure: its name and what it gives.
 */
public class Discount {

    private String indent(Object o) {
        if (o == null)
            return "null";
        return o.toString().replace("\n", "\n    ");
    }

    @SerializedName(value = "name")
    private String name = null;

    @SerializedName(value = "description")
    private String description = null;

    public Discount () {}

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Equal only to another Discount whose name and description both match, with two nulls
     * counting as a match.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        Discount discount = (Discount) obj;
        return Objects.equals(this.name, discount.name) &&
            Objects.equals(this.description, discount.description);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, description);
    }

    /**
     * Prints a header line, one four-space-indented line per field and a closing brace. A null
     * field prints as null.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Discount {\n");
        sb.append("    name: ").append(indent(name)).append("\n");
        sb.append("    description: ").append(indent(description)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
