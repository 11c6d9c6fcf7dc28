/*
 * Holds one checkable option of a trip filter: the FilterElementItemType it stands for, its text
 * resource id, and a checked flag that setChecked changes while this class never changes the other
 * two fields.
 */
package ru.velbefen.buses.ui.main.tripslistfilters.filtermanager.models.withsales;

import java.io.Serializable;

import ru.velbefen.buses.model.filterview.FilterElementItemType;

import unnamed.FilterItem;

public final class TripsListWithSalesFilterModelItem implements FilterItem, Serializable {
    private boolean isChecked;
    private FilterElementItemType type;
    private int textId;

    public TripsListWithSalesFilterModelItem(boolean isChecked, FilterElementItemType type, int textId) {
        this.isChecked = isChecked;
        this.type = type;
        this.textId = textId;
    }

    @Override
    public FilterElementItemType getItemType() {
        return this.type;
    }

    @Override
    public String getSubtitle() {
        // Always null, so these items carry no second line of text.
        return null;
    }

    @Override
    public boolean isChecked() {
        return this.isChecked;
    }

    @Override
    public String getName() {
        // The shown text: null for these types, so the views show the string of getTextId.
        return this.type.getTextString();
    }

    @Override
    public int getTextId() {
        return this.textId;
    }

    /**
     * A shallow copy: the new item shares the same FilterElementItemType instance, but its checked
     * flag changes independently of this one.
     */
    public final TripsListWithSalesFilterModelItem copy() {
        return new TripsListWithSalesFilterModelItem(this.isChecked, this.type, this.textId);
    }

    @Override
    public void setChecked(boolean value) {
        this.isChecked = value;
    }
}
