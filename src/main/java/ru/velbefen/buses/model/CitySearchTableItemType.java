/*
 * Two search row kinds, CITY and LOCATION, carrying fixed integer raw values 0 and 1 that
 * getRawValue exposes independently of declaration order.
 */
package ru.velbefen.buses.model;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum CitySearchTableItemType {
    CITY(0),
    LOCATION(1);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final int rawValue;

    private CitySearchTableItemType(int rawValue) {
        this.rawValue = rawValue;
    }

    public final int getRawValue() {
        return this.rawValue;
    }

}
