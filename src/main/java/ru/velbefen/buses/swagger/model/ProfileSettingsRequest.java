/*
 * Carries a list of BoolSaveProfileSetting entries as the JSON body of a profile-settings save,
 * set through the chained boolProfileSettings method and compared, hashed and printed by that
 * list.
 */
package ru.velbefen.buses.swagger.model;

import java.util.List;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the save profile settings request.
 */
public class ProfileSettingsRequest {

    /**
     * Indents the list's printout so nested multi-line elements stay under the field label; null
     * prints as "null".
     */
    private String indent(Object o) {
        if (o == null)
            return "null";
        return o.toString().replace("\n", "\n    ");
    }

    @SerializedName(value = "boolProfileSettings")
    private List<BoolSaveProfileSetting> boolProfileSettings = null;

    public ProfileSettingsRequest () {}

    /**
     * Stores the caller's list reference as is, so later changes to that list show in this
     * request. Passing null leaves the key out of the JSON under Gson's defaults, while an empty
     * list is written as an empty array.
     */
    public ProfileSettingsRequest boolProfileSettings(List<BoolSaveProfileSetting> boolProfileSettings) {
        this.boolProfileSettings = boolProfileSettings;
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
        ProfileSettingsRequest profileSettingsRequest = (ProfileSettingsRequest) obj;
        // List equality compares elements in order, so the same settings in a different order make
        // two requests unequal.
        return Objects.equals(this.boolProfileSettings, profileSettingsRequest.boolProfileSettings);
    }

    @Override
    public int hashCode() {
        return Objects.hash(boolProfileSettings);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ProfileSettingsRequest {\n");
        sb.append("    boolProfileSettings: ").append(indent(boolProfileSettings)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
