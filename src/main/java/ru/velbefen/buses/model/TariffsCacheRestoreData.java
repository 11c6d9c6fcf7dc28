/*
 * Pairs a passenger essential id with that passenger's cached TariffData list, which
 * TariffData.Factory2.getCachedTariffs scans by id. The id is required, but the list may be null.
 * Equality and hash use both fields, and a null list hashes as 0.
 */
package ru.velbefen.buses.model;

import java.io.Serializable;
import java.util.ArrayList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;


public final class TariffsCacheRestoreData implements Serializable {
    private String essentialId;
    private ArrayList<TariffData> tariffs;

    public TariffsCacheRestoreData(String essentialId, ArrayList<TariffData> tariffs) {
        Intrinsics.checkNotNullParameter(essentialId, "essentialId");
        this.essentialId = essentialId;
        this.tariffs = tariffs;
    }

    /**
     * Bit value 2 in mask swaps the passed tariffs for a new empty list, and the marker is
     * ignored. Example: mask 2 gives an empty list, and mask 0 keeps the given list.
     */
    public TariffsCacheRestoreData(String essentialId, ArrayList tariffs, int mask, DefaultConstructorMarker marker) {
          this(essentialId ,(2 & mask) != 0 ? new ArrayList() : tariffs);
    }

    public final String getEssentialId() {
        return this.essentialId;
    }

    /**
     * Returns the stored list, which may be null; getCachedTariffs copies it before handing it
     * out.
     */
    public final ArrayList getTariffs() {
        return this.tariffs;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TariffsCacheRestoreData)) return false;

        TariffsCacheRestoreData that = (TariffsCacheRestoreData) o;

        if (!Intrinsics.areEqual(essentialId, that.essentialId)) return false;
        return Intrinsics.areEqual(tariffs, that.tariffs);
    }

    @Override
    public int hashCode() {
        int result = essentialId.hashCode();
        result = 31 * result + (tariffs == null ? 0 : tariffs.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "TariffsCacheRestoreData("
            + "essentialId=" + essentialId + ", "
            + "tariffs=" + tariffs
            + ")";
    }
}
