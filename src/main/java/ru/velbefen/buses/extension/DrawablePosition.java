/*
 * Four placement sides as enum constants; $ENTRIES caches them once as a Kotlin EnumEntries list.
 */
package ru.velbefen.buses.extension;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum DrawablePosition {
    TOP,
    END,
    START,
    BOTTOM;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
