package ru.velbefen.buses.ui.main.citysearch;

import java.io.Serializable;

import kotlin.enums.a;

import unnamed.oh;

/**
 * Values are serialized by constant name, so renaming DEPARTURE or ARRIVAL breaks values stored
 * earlier.
 */
public enum  CitySearchMode implements Serializable {
    DEPARTURE,
    ARRIVAL;

    private static final oh ENTRIES = a.a(values());

    private CitySearchMode() {

    }
}
