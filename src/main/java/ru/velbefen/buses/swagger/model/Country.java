/*
 * Holds a country entry with an Integer id and three name strings, mapped by Gson under their
 * keys. Each field has a getter and a setter that returns this for chaining. equals, hashCode and
 * toString cover all four fields.
 */
package ru.velbefen.buses.swagger.model;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * A citizenship country from the reference list.
 */
public class Country {

    private String indent(Object o) {
        if (o == null)
            return "null";
        return o.toString().replace("\n", "\n    ");
    }

    @SerializedName(value = "id")
    private Integer id = null;

    @SerializedName(value = "shortName")
    private String shortName = null;

    @SerializedName(value = "fullName")
    private String fullName = null;

    @SerializedName(value = "genitiveName")
    private String genitiveName = null;

    public Country () {}

    /**
     * Returns an Integer, so it is null when the key is absent; unboxing it into an int then
     * throws NullPointerException.
     */
    public Integer getId() {
        return id;
    }

    /**
     * Changes the object in place and returns this. Changing id or a name after the object is used
     * as a hash key moves its hashCode away from where it was stored.
     */
    public Country setId(Integer id) {
        this.id = id;
        return this;
    }

    public String getShortName() {
        return shortName;
    }

    public Country setShortName(String shortName) {
        this.shortName = shortName;
        return this;
    }

    public String getFullName() {
        return fullName;
    }

    public Country setFullName(String fullName) {
        this.fullName = fullName;
        return this;
    }

    public String getGenitiveName() {
        return genitiveName;
    }

    public Country setGenitiveName(String genitiveName) {
        this.genitiveName = genitiveName;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        Country country = (Country) obj;
        // id is compared with Integer.equals, not ==, so equal ids above 127 in separate boxes
        // still match.
        return Objects.equals(this.id, country.id) &&
            Objects.equals(this.shortName, country.shortName) &&
            Objects.equals(this.fullName, country.fullName) &&
            Objects.equals(this.genitiveName, country.genitiveName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, shortName, fullName, genitiveName);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Country {\n");
        sb.append("    id: ").append(indent(id)).append("\n");
        sb.append("    shortName: ").append(indent(shortName)).append("\n");
        sb.append("    fullName: ").append(indent(fullName)).append("\n");
        sb.append("    genitiveName: ").append(indent(genitiveName)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
