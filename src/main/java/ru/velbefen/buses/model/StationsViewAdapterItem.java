/*
 * Wraps an optional StationModel with a StationsViewAdapterItemType tag. The type is always
 * required. The StationModel-only constructor always tags the item as STATION, and the type-only
 * constructor always leaves the item null. The two-argument constructor accepts any pairing,
 * including a null item. equals and hashCode use both fields, and a null item hashes as 0.
 */
package ru.velbefen.buses.model;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;


public final class StationsViewAdapterItem implements Serializable {
    private final StationModel item;
    private final StationsViewAdapterItemType type;

    public StationsViewAdapterItem(StationModel item, StationsViewAdapterItemType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.item = item;
        this.type = type;
    }

    public final StationModel getItem() {
        return item;
    }

    public final StationsViewAdapterItemType getType() {
        return type;
    }

    /**
     * Leaves the item null, so callers must check getItem before using it.
     */
    public StationsViewAdapterItem( StationsViewAdapterItemType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.item = null;
        this.type = type;
    }

    /**
     * The station is required here, unlike in the two-argument constructor.
     */
    public StationsViewAdapterItem(StationModel item) {
        Intrinsics.checkNotNullParameter(item, "item");
        this.item = item;
        this.type = StationsViewAdapterItemType.STATION;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StationsViewAdapterItem)) return false;

        StationsViewAdapterItem that = (StationsViewAdapterItem) o;

        if (!Intrinsics.areEqual(item, that.item)) return false;
        return type == that.type;
    }

    @Override
    public int hashCode() {
        int result = item == null ? 0 : item.hashCode();
        result = 31 * result + type.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "StationsViewAdapterItem("
            + "item=" + item + ", "
            + "type=" + type
            + ")";
    }
}
