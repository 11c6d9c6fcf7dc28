/*
 * Kinds of rows in the amenity list, each with a fixed integer code that getRawValue returns: 0
 * for an amenity and 1 for the print-ticket notice.
 */
package ru.velbefen.buses.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;



/**
 * тип элемента для отрисовки
 */
public enum ViewComfortAdapterItemType {
    /**
     * удобство поездки
     */
    AMENITY(0),
    /**
     * уведомление о необходимости распечатать билет
     */
    PRINT_REQUIRED(1);

    ViewComfortAdapterItemType(int rawValue) {
        this.rawValue = rawValue;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Each code is distinct and matches the constant's declaration position.
     */
    private final int rawValue;

    public final int getRawValue() {
        return this.rawValue;
    }
}
