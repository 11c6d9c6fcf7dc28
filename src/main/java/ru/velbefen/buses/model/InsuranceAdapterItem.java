/*
 * Represents one row of an insurance choice list: an ADD row carrying InsuranceItemData, or a row
 * without data such as DECLINE. Each row also has a selection flag, the only field that can change
 * after construction. Equality and hashing cover data, type and selection, so calling setSelected
 * changes both the equals result and the hash of an item. An item stored as a hash key should not
 * be toggled while it is stored.
 */
package ru.velbefen.buses.model;

import java.io.Serializable;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;


/**
 * Model used in InsuranceAdapter
 */
public final class InsuranceAdapterItem implements Serializable {
    @Nullable
    private final InsuranceItemData data;
    @NotNull
    private final InsuranceAdapterItemType type;
    private boolean isSelected;

    public InsuranceAdapterItem(@Nullable InsuranceItemData data, @NotNull InsuranceAdapterItemType type, boolean isSelected) {
        super();
        this.data = data;
        this.type = type;
        this.isSelected = isSelected;
    }

    @Nullable
    public final InsuranceItemData getData() {
        return this.data;
    }

    @NotNull
    public final InsuranceAdapterItemType getType() {
        return this.type;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    // Bit 4 of mask means isSelected was omitted and defaults to false
    public InsuranceAdapterItem(InsuranceItemData data, InsuranceAdapterItemType type, boolean isSelected, int mask, DefaultConstructorMarker marker) {
        // For example, mask 4 gives 4 & 4 = 4, which is not zero, so isSelected becomes false
        // whatever was passed. Mask 0 keeps the passed value, and other mask bits are ignored.
        this(data, type, (mask & 4) != 0 ? false : isSelected);
    }

    /**
     * Data row; the type is fixed to ADD.
     */
    public InsuranceAdapterItem(@NotNull InsuranceItemData data, boolean isSelected) {
        super();
        this.data = data;
        this.type = InsuranceAdapterItemType.ADD;
        this.isSelected = isSelected;
    }

    /**
     * Row without data, for example DECLINE; getData returns null for it.
     */
    public InsuranceAdapterItem(@NotNull InsuranceAdapterItemType type, boolean isSelected) {
        super();
        this.data = null;
        this.type = type;
        this.isSelected = isSelected;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof InsuranceAdapterItem)) return false;

        InsuranceAdapterItem that = (InsuranceAdapterItem) o;

        if (!Intrinsics.areEqual(data, that.data)) return false;
        if (type != that.type) return false;
        return isSelected == that.isSelected;
    }

    @Override
    public int hashCode() {
        // A null data value contributes 0, in line with equals.
        int result = data != null ? data.hashCode() : 0;
        result = 31 * result + type.hashCode();
        result = 31 * result + Boolean.hashCode(isSelected);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return "InsuranceAdapterItem(data="
                + this.data
                + ", type="
                + this.type
                + ", isSelected="
                + this.isSelected
                +
                ")";
    }
}
