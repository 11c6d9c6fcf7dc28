/*
 * Lists three row kinds, each with a fixed integer rawValue: STATION is 0, LESS is 1, MORE is 2.
 */
package ru.velbefen.buses.model;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum StationsViewAdapterItemType {
    STATION(0),
    LESS(1),
    MORE(2);

    private static final EnumEntries<StationsViewAdapterItemType> entries = EnumEntriesKt.enumEntries(values());
    private final int rawValue;

    StationsViewAdapterItemType(int rawValue) {
        this.rawValue = rawValue;
    }

    public final int getRawValue() {
        return rawValue;
    }
}
