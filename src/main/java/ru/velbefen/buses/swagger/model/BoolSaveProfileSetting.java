/*
 * Builds the key and value of a yes/no setting for saving, through chained setters, with value
 * equality, hashing and indented text output. It has no getters, so the fields are read only by
 * JSON serialization, equals, hashCode and toString. A typical use is new
 * BoolSaveProfileSetting().key(k).value(v).
 */
package ru.velbefen.buses.swagger.model;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * A yes/no profile setting as it is sent back to be saved: key and value only.
 */
public class BoolSaveProfileSetting {

    private String indent(Object o) {
        if (o == null)
            return "null";
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Stays null unless key(...) is called.
     */
    @SerializedName(value = "key")
    private String key = null;

    @SerializedName(value = "value")
    private Boolean value = null;

    public BoolSaveProfileSetting () {}

    /**
     * Returns this so calls can chain. Calling it again replaces the earlier key.
     */
    public BoolSaveProfileSetting key(String key) {
        this.key = key;
        return this;
    }

    /**
     * Takes a boxed Boolean, so null can be set explicitly, and the field is then null as if
     * value(...) was never called.
     */
    public BoolSaveProfileSetting value(Boolean value) {
        this.value = value;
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
        BoolSaveProfileSetting boolSaveProfileSetting = (BoolSaveProfileSetting) obj;
        // Two settings with the same key but different values are unequal; null equals only null.
        return Objects.equals(this.key, boolSaveProfileSetting.key) &&
            Objects.equals(this.value, boolSaveProfileSetting.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, value);
    }

    @Override
    public String toString() {
        // An unset value prints as "null", so toString shows whether value(...) was called.
        StringBuilder sb = new StringBuilder();
        sb.append("class BoolSaveProfileSetting {\n");
        sb.append("    key: ").append(indent(key)).append("\n");
        sb.append("    value: ").append(indent(value)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
