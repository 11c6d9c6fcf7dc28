/*
 * Kinds of rows in the passenger-choosing list, each with a fixed integer raw value: 0 for
 * PASSENGER and 1 for BOTTOM_INSET.
 */
package ru.velbefen.buses.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TicketBookPassengerChooseAdapterItemType {
    PASSENGER(0),
    BOTTOM_INSET(1);


    /**
     * Built once from values(), in declaration order.
     */
    private static final EnumEntries<TicketBookPassengerChooseAdapterItemType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int rawValue;

    TicketBookPassengerChooseAdapterItemType(int rawValue) {
        this.rawValue = rawValue;
    }

    public final int getRawValue() {
        return this.rawValue;
    }
}
