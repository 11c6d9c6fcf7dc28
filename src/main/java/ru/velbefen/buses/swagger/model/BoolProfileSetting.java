/*
 * Holds one yes/no profile setting from the server: the key that identifies it, the label to show
 * and the current value. It has value equality, hashing and indented text output. Saving sends key
 * and value back in a separate BoolSaveProfileSetting.
 */
package ru.velbefen.buses.swagger.model;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * A yes/no profile setting as the server lists it: key, the label to show and the current value.
 */
public class BoolProfileSetting {

    private String indent(Object o) {
        if (o == null)
            return "null";
        return o.toString().replace("\n", "\n    ");
    }

    @SerializedName(value = "key")
    private String key = null;

    @SerializedName(value = "label")
    private String label = null;

    /**
     * Boxed, so a setting sent without a value reads as null, not false.
     */
    @SerializedName(value = "value")
    private Boolean value = null;

    public BoolProfileSetting () {}

    public String getKey() {
        return key;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Returns Boolean, so if (setting.isValue()) throws NullPointerException when the value is
     * missing; Boolean.TRUE.equals avoids that.
     */
    public Boolean isValue() {
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        BoolProfileSetting boolProfileSetting = (BoolProfileSetting) obj;
        // The label takes part too, so the same key and value with another label text compare
        // unequal.
        return Objects.equals(this.key, boolProfileSetting.key) &&
            Objects.equals(this.label, boolProfileSetting.label) &&
            Objects.equals(this.value, boolProfileSetting.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, label, value);
    }

    @Override
    public String toString() {
        // With key "news", label "News" and value true, this prints those three on separate
        // indented lines inside the class block.
        StringBuilder sb = new StringBuilder();
        sb.append("class BoolProfileSetting {\n");
        sb.append("    key: ").append(indent(key)).append("\n");
        sb.append("    label: ").append(indent(label)).append("\n");
        sb.append("    value: ").append(indent(value)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
