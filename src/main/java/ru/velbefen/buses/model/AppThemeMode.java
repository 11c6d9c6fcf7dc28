package ru.velbefen.buses.model;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum AppThemeMode {
    LIGHT(2131820618),
    DARK(2131820617),
    AUTO(2131820616),
    UNDEFINED(2131820619);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * Each mode, UNDEFINED included, carries its own fixed stringId.
     */
    private final int stringId;

    private AppThemeMode(int stringId) {
        this.stringId = stringId;
    }

}
