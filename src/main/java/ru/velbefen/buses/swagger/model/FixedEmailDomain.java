/*
 * Holds the single name field that Gson reads from the key of the same name, with a getter, and
 * equals, hashCode and toString over that one field.
 */
package ru.velbefen.buses.swagger.model;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * The corrected domain suggested for a mistyped e-mail domain; name is empty or null when there is
 * nothing to suggest.
 */
public class FixedEmailDomain {

    private String indent(Object o) {
        if (o == null)
            return "null";
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Null both when the key is absent and when the JSON sends null, so callers checking for a
     * suggestion must test for null before calling isEmpty.
     */
    @SerializedName(value = "name")
    private String name = null;

    public FixedEmailDomain () {}

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        FixedEmailDomain fixedEmailDomain = (FixedEmailDomain) obj;
        return Objects.equals(this.name, fixedEmailDomain.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class FixedEmailDomain {\n");
        sb.append("    name: ").append(indent(name)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
