/*
 * Keys of the data fields in a Firebase push message, each returned by getKey. Most keys are the
 * same strings PushDataType uses, including camelCase cityFrom and cityTo. This enum adds
 * notification_id and lacks answer_id and abuse_text.
 */
package ru.velbefen.buses.model.push;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * ключи данных пушей Firebase
 */
public enum PushFirebaseExtraType {
    FIREBASE_EVENT("event"),
    FIREBASE_TITLE("title"),
    FIREBASE_BODY("body"),
    FIREBASE_NOTIFICATION_ID("notification_id"),
    FIREBASE_TICKET_ORDER_ID("ticket_order_id"),
    FIREBASE_ABUSE_ID("abuse_id"),
    /**
     * The review request hash is read from the plain key "hash".
     */
    FIREBASE_REVIEW_REQUEST_HASH("hash"),
    FIREBASE_REVIEW_TICKET_IDS("ticket_ids"),
    FIREBASE_DIRECTION("direction"),
    FIREBASE_RIDE_DATE("ride_date"),
    FIREBASE_CITY_FROM_KEY("cityFrom"),
    FIREBASE_CITY_TO_KEY("cityTo"),
    FIREBASE_DATE("date");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String type;

    PushFirebaseExtraType(String type) {
        this.type = type;
    }

    public final String getKey() {
        return type;
    }
}
