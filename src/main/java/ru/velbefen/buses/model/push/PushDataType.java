/*
 * Keys for reading fields from a push payload; each constant stores its key string, which getKey
 * returns. Most keys are snake_case, but the city keys are camelCase, so they must be looked up
 * exactly as written.
 */
package ru.velbefen.buses.model.push;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * типы данных для пушей
 */
public enum PushDataType {
    EVENT("event"),
    TITLE("title"),
    BODY("body"),
    TICKET_ORDER_ID("ticket_order_id"),
    ABUSE_ID("abuse_id"),
    ANSWER_ID("answer_id"),
    ABUSE_TEXT("abuse_text"),
    HASH("hash"),
    TICKET_IDS("ticket_ids"),
    DIRECTION("direction"),
    RIDE_DATE("ride_date"),
    CITY_FROM("cityFrom"),
    CITY_TO("cityTo"),
    DATE("date");

    PushDataType(final String type) {
        this.type = type;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String type;

    public final String getKey() {
        return type;
    }
}
