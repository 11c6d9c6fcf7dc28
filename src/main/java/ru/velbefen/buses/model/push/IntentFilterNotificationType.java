/*
 * Intent kinds for push notifications; the single constant holds the full action string, which
 * getType returns unchanged.
 */
package ru.velbefen.buses.model.push;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * типы намерений для пуш-уведомлений
 */
public enum IntentFilterNotificationType {
    /**
     * намерение для пуш-уведомлений
     */
    PUSH_NOTIFICATION("ru.velbefen.buses.push.VelbefenFirebaseMessagingService.PusNotification");

    IntentFilterNotificationType(String type) {
        this.type = type;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Set once per constant and never changed.
     */
    private final String type;

    public final String getType() {
        return this.type;
    }
}
