/*
 * Holds a profile's boolean settings as one editable list. It can be built from response settings,
 * or as a copy of another model made of new UserSettingBoolModel objects, so changing values in
 * the copy leaves the source's settings unchanged. updateFrom pushes values across by key.
 * toProfileSettingsRequest builds a save request with one save setting per model, in list order.
 */
package ru.velbefen.buses.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import ru.velbefen.buses.extension.ExtensionsKt;
import ru.velbefen.buses.swagger.model.BoolProfileSetting;
import ru.velbefen.buses.swagger.model.ProfileSettingsRequest;

public final class UserSettingsModel implements Serializable {

    private ArrayList<UserSettingBoolModel> boolModels;

    public final ArrayList<UserSettingBoolModel> getBoolModels() {
        return this.boolModels;
    }

    /**
     * Keeps the given list itself, so later changes to that list show up here.
     */
    public UserSettingsModel(ArrayList<UserSettingBoolModel> boolModels) {
        Intrinsics.checkNotNullParameter(boolModels, "boolModels");
        this.boolModels = boolModels;
    }

    public UserSettingsModel(Collection<? extends BoolProfileSetting> boolProfileSettings) {
        Intrinsics.checkNotNullParameter(boolProfileSettings, "boolProfileSettings");
        ArrayList arrayList = new ArrayList();
        // Sizes the new list from the input; collectionSizeOrDefault gives the collection's size,
        // or 10 when the input is not a Collection.
        Collection models = new ArrayList(CollectionsKt.collectionSizeOrDefault(boolProfileSettings, 10));
        for (BoolProfileSetting it : boolProfileSettings) {
            models.add(new UserSettingBoolModel(it));
        }
        // The list returned by replaceAllItems becomes the stored settings.
        this.boolModels = ExtensionsKt.replaceAllItems(arrayList, models);
    }

    public UserSettingsModel(UserSettingsModel userSettingsModel) {
        Intrinsics.checkNotNullParameter(userSettingsModel, "userSettingsModel");
        ArrayList arrayList = new ArrayList();
        ArrayList<UserSettingBoolModel> sourceModels = userSettingsModel.boolModels;
        // Each element is duplicated through the copy constructor, so the two models do not share
        // setting objects.
        Collection models = new ArrayList(CollectionsKt.collectionSizeOrDefault(sourceModels, 10));
        for (Object item : sourceModels) {
            UserSettingBoolModel it = (UserSettingBoolModel) item;
            models.add(new UserSettingBoolModel(it));
        }
        this.boolModels = ExtensionsKt.replaceAllItems(arrayList, models);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof UserSettingsModel) && Intrinsics.areEqual(this.boolModels, ((UserSettingsModel) other).boolModels);
    }

    public int hashCode() {
        return this.boolModels.hashCode();
    }

    public String toString() {
        return "UserSettingsModel(boolModels=" + this.boolModels + ")";
    }

    /**
     * For each source setting, the first setting here with the same key takes its value. Keys
     * missing here are ignored, settings missing from the source keep their values, and labels are
     * not touched. For example, source {a:true, c:false} applied to {a:false, b:true} gives
     * {a:true, b:true}.
     */
    public final void updateFrom(UserSettingsModel userSettingsModel) {
        Intrinsics.checkNotNullParameter(userSettingsModel, "userSettingsModel");
        for (UserSettingBoolModel bm : userSettingsModel.boolModels) {
            for (UserSettingBoolModel um : this.boolModels) {
                if (Intrinsics.areEqual(um.getKey(), bm.getKey())) {
                    um.setValue(bm.getValue());
                    break;
                }
            }
        }
    }

    public final ProfileSettingsRequest toProfileSettingsRequest() {
        ProfileSettingsRequest profileSettingsRequest = new ProfileSettingsRequest();
        ArrayList arrayList = new ArrayList();
        ArrayList<UserSettingBoolModel> sourceModels = this.boolModels;
        Collection settings = new ArrayList(CollectionsKt.collectionSizeOrDefault(sourceModels, 10));
        for (Object item : sourceModels) {
            UserSettingBoolModel it = (UserSettingBoolModel) item;
            settings.add(it.toSaveProfileSetting());
        }
        // The save settings keep the same order as boolModels.
        ProfileSettingsRequest request = profileSettingsRequest.boolProfileSettings(ExtensionsKt.replaceAllItems(arrayList, settings));
        Intrinsics.checkNotNullExpressionValue(request, "boolProfileSettings(...)");
        return request;
    }
}
