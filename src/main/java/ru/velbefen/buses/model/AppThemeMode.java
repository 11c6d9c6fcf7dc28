/*
 * Four theme modes, each constant holding the string resource id of its label in stringId;
 * $ENTRIES caches the constants as a Kotlin EnumEntries list.
 */
package ru.velbefen.buses.model;

import ru.velbefen.buses.R;
import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum AppThemeMode {
    LIGHT(R.string.app_theme_mode_light),
    DARK(R.string.app_theme_mode_dark),
    AUTO(R.string.app_theme_mode_auto),
    UNDEFINED(R.string.app_theme_mode_undefined);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final int stringId;

    private AppThemeMode(int stringId) {
        this.stringId = stringId;
    }

}
