/*
 * Pairs a phone number with a name for it, both strings read from JSON and exposed through
 * getters; equality, hashing and printing use both fields.
 */
package ru.velbefen.buses.swagger.model;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * A phone number with a name for it.
 */
public class Phone {

    /**
     * Returns "null" for an unset field; otherwise adds four spaces after each newline, keeping
     * multi-line text indented in toString.
     */
    private String indent(Object o) {
        if (o == null)
            return "null";
        return o.toString().replace("\n", "\n    ");
    }

    @SerializedName(value = "name")
    private String name = null;

    /**
     * Kept as a String, so the number is stored exactly as the JSON gives it, with no format check
     * here.
     */
    @SerializedName(value = "number")
    private String number = null;

    public Phone () {}

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        Phone phone = (Phone) obj;
        return Objects.equals(this.name, phone.name) &&
            Objects.equals(this.number, phone.number);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal phones hash alike, and a phone with both
        // fields null still hashes consistently.
        return Objects.hash(name, number);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Phone {\n");
        sb.append("    name: ").append(indent(name)).append("\n");
        sb.append("    number: ").append(indent(number)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
