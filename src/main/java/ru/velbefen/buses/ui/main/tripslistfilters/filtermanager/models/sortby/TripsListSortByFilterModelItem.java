/*
 * Mutable, serializable entry of the sort-by filter carrying a checked flag, its
 * FilterElementItemType and a text resource id; copy duplicates the three fields while sharing the
 * same type instance.
 */
package ru.velbefen.buses.ui.main.tripslistfilters.filtermanager.models.sortby;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import ru.velbefen.buses.model.filterview.FilterElementItemType;

import unnamed.FilterItem;

public final class TripsListSortByFilterModelItem implements FilterItem, Serializable {
    private boolean isChecked;
    private FilterElementItemType type;
    private int textId;
    /**
     * Only the type is checked for null; the flag and the text id are stored as given.
     */
    public TripsListSortByFilterModelItem(boolean isChecked, FilterElementItemType filterElementItemType, int textId) {
        Intrinsics.checkNotNullParameter(filterElementItemType, "type");
        this.isChecked = isChecked;
        type = filterElementItemType;
        this.textId = textId;
    }

    @Override
    public boolean isChecked() {
        return isChecked;
    }

    @Override
    public FilterElementItemType getItemType() {
        return type;
    }
    @Override
    public String getName() {
        // The shown text: null for these types, so the views show the string of getTextId.
        return type.getTextString();
    }

    @Override
    public int getTextId() {
        return textId;
    }

    @Override
    public String getSubtitle() {
        // Sort-by items have no subtitle, so this returns null in every case.
        return null;
    }

    public final TripsListSortByFilterModelItem copy() {
        return new TripsListSortByFilterModelItem(isChecked, type, textId);
    }

    @Override
    public void setChecked(boolean isChecked) {
        // Changes only this object, so copies made earlier keep their own flag.
        this.isChecked = isChecked;
    }
}
