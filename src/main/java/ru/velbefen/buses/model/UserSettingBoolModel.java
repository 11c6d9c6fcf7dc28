/*
 * One on/off profile setting with a key, a label and a current value. It can be built from raw
 * values, from a BoolProfileSetting in a response, or as a field-by-field copy of another model.
 * toSaveProfileSetting turns it back into a BoolSaveProfileSetting for saving, carrying only the
 * key and value. Only the value can change after construction.
 */
package ru.velbefen.buses.model;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import ru.velbefen.buses.swagger.model.BoolProfileSetting;
import ru.velbefen.buses.swagger.model.BoolSaveProfileSetting;

public final class UserSettingBoolModel implements Serializable {

    private String key;

    /**
     * Display text. It takes part in equality but is left out of the save form.
     */
    private String label;
    private boolean value;

    public final boolean getValue() {
        return this.value;
    }

    public final void setValue(boolean z) {
        this.value = z;
    }

    public UserSettingBoolModel(String str, String str2, boolean z) {
        Intrinsics.checkNotNullParameter(str, "key");
        Intrinsics.checkNotNullParameter(str2, "label");
        this.key = str;
        this.label = str2;
        this.value = z;
    }

    /**
     * Throws if the key, label or value read from the response is null. The Boolean value is
     * unboxed into the primitive field.
     */
    public UserSettingBoolModel(BoolProfileSetting boolProfileSetting) {
        Intrinsics.checkNotNullParameter(boolProfileSetting, "boolProfileSetting");
        String key = boolProfileSetting.getKey();
        Intrinsics.checkNotNullExpressionValue(key, "getKey(...)");
        this.key = key;
        String label = boolProfileSetting.getLabel();
        Intrinsics.checkNotNullExpressionValue(label, "getLabel(...)");
        this.label = label;
        Boolean value = boolProfileSetting.isValue();
        Intrinsics.checkNotNullExpressionValue(value, "isValue(...)");
        this.value = value.booleanValue();
    }

    /**
     * The strings are immutable, so setValue on the copy leaves the source unchanged and the
     * reverse also holds.
     */
    public UserSettingBoolModel(UserSettingBoolModel userSettingBoolModel) {
        Intrinsics.checkNotNullParameter(userSettingBoolModel, "userSettingBoolModel");
        this.key = userSettingBoolModel.key;
        this.label = userSettingBoolModel.label;
        this.value = userSettingBoolModel.value;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getLabel() {
        return this.label;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserSettingBoolModel)) {
            return false;
        }
        UserSettingBoolModel userSettingBoolModel = (UserSettingBoolModel) obj;
        // The label takes part, so two settings with the same key but different labels are
        // unequal.
        return Intrinsics.areEqual(this.key, userSettingBoolModel.key) && Intrinsics.areEqual(this.label, userSettingBoolModel.label) && this.value == userSettingBoolModel.value;
    }

    public int hashCode() {
        return (((this.key.hashCode() * 31) + this.label.hashCode()) * 31) + Boolean.hashCode(this.value);
    }

    public String toString() {
        return "UserSettingBoolModel(key=" + this.key + ", label=" + this.label + ", value=" + this.value + ")";
    }

    public final BoolSaveProfileSetting toSaveProfileSetting() {
        // Only the key and value go into the save setting; the label is dropped.
        BoolSaveProfileSetting boolSaveProfileSetting = new BoolSaveProfileSetting().key(this.key).value(this.value);
        Intrinsics.checkNotNullExpressionValue(boolSaveProfileSetting, "value(...)");
        return boolSaveProfileSetting;
    }
}
