/*
 * Holds one identity card type with an id, texts for the user, age limits and a foreign flag,
 * bound by @SerializedName to JSON keys of the same names. Besides getters, every field has a
 * setter that stores the value and returns this. An instance can therefore be filled in one chain,
 * such as new IdentityCardType().setId(1).setTitle(t).setMinAge(14). equals, hashCode and toString
 * all cover every field.
 */
package ru.velbefen.buses.swagger.model;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * An identity card type from the reference list, with an example number, a note for the user and
 * the age limits it is valid for.
 */
public class IdentityCardType {

    private String indent(Object o) {
        if (o == null)
            return "null";
        return o.toString().replace("\n", "\n    ");
    }

    @SerializedName(value = "id")
    private Integer id = null;

    @SerializedName(value = "title")
    private String title = null;

    @SerializedName(value = "example")
    private String example = null;

    @SerializedName(value = "userNote")
    private String userNote = null;

    /**
     * The age limits are plain boxed numbers, and null means the JSON sent none. The setters store
     * any value without checking it against the other limit, so callers relying on minAge not
     * exceeding maxAge must check that themselves.
     */
    @SerializedName(value = "minAge")
    private Integer minAge = null;

    @SerializedName(value = "maxAge")
    private Integer maxAge = null;

    @SerializedName(value = "maxAgeShiftDays")
    private Integer maxAgeShiftDays = null;

    /**
     * Boxed, so getIsForeign returns null when the key is absent, and unboxing it into a boolean
     * then throws NullPointerException.
     */
    @SerializedName(value = "isForeign")
    private Boolean isForeign = null;

    public IdentityCardType () {}

    public Integer getId() {
        return id;
    }

    /**
     * Each setter writes one field and returns this object, not a copy, so a chain mutates the
     * same instance. Passing null clears the field.
     */
    public IdentityCardType setId(Integer id) {
        this.id = id;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public IdentityCardType setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getExample() {
        return example;
    }

    public IdentityCardType setExample(String example) {
        this.example = example;
        return this;
    }

    public String getUserNote() {
        return userNote;
    }

    public IdentityCardType setUserNote(String userNote) {
        this.userNote = userNote;
        return this;
    }

    public Integer getMinAge() {
        return minAge;
    }

    public IdentityCardType setMinAge(Integer minAge) {
        this.minAge = minAge;
        return this;
    }

    public Integer getMaxAge() {
        return maxAge;
    }

    public IdentityCardType setMaxAge(Integer maxAge) {
        this.maxAge = maxAge;
        return this;
    }

    public Integer getMaxAgeShiftDays() {
        return maxAgeShiftDays;
    }

    public IdentityCardType setMaxAgeShiftDays(Integer maxAgeShiftDays) {
        this.maxAgeShiftDays = maxAgeShiftDays;
        return this;
    }

    public Boolean getIsForeign() {
        return isForeign;
    }

    public IdentityCardType setIsForeign(Boolean isForeign) {
        this.isForeign = isForeign;
        return this;
    }

    /**
     * Equal only to another IdentityCardType whose fields all match by Objects.equals, so two
     * entries with the same id but different titles count as different.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        IdentityCardType identityCardType = (IdentityCardType) obj;
        return Objects.equals(this.id, identityCardType.id) &&
            Objects.equals(this.title, identityCardType.title) &&
            Objects.equals(this.example, identityCardType.example) &&
            Objects.equals(this.userNote, identityCardType.userNote) &&
            Objects.equals(this.minAge, identityCardType.minAge) &&
            Objects.equals(this.maxAge, identityCardType.maxAge) &&
            Objects.equals(this.maxAgeShiftDays, identityCardType.maxAgeShiftDays) &&
            Objects.equals(this.isForeign, identityCardType.isForeign);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, title, example, userNote, minAge, maxAge, maxAgeShiftDays, isForeign);
    }

    /**
     * Prints one labeled line per field in declaration order, with null fields shown as the text
     * null.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class IdentityCardType {\n");
        sb.append("    id: ").append(indent(id)).append("\n");
        sb.append("    title: ").append(indent(title)).append("\n");
        sb.append("    example: ").append(indent(example)).append("\n");
        sb.append("    userNote: ").append(indent(userNote)).append("\n");
        sb.append("    minAge: ").append(indent(minAge)).append("\n");
        sb.append("    maxAge: ").append(indent(maxAge)).append("\n");
        sb.append("    maxAgeShiftDays: ").append(indent(maxAgeShiftDays)).append("\n");
        sb.append("    isForeign: ").append(indent(isForeign)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
