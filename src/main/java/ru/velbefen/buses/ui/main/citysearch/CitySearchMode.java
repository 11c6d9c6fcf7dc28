/*
 * City-search mode with two values, DEPARTURE and ARRIVAL, passed along with a selected City.
 * ENTRIES lists both constants in declaration order.
 */
package ru.velbefen.buses.ui.main.citysearch;

import java.io.Serializable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;



public enum  CitySearchMode implements Serializable {
    DEPARTURE,
    ARRIVAL;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    private CitySearchMode() {

    }
}
