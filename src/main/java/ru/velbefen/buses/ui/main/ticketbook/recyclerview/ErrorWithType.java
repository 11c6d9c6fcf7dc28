/*
 * Holds one validation message for a passenger row together with its ErrorType category. Equality,
 * hashing and ordering all look at the text first and then the type.
 */
package ru.velbefen.buses.ui.main.ticketbook.recyclerview;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;


public final class ErrorWithType implements Serializable, Comparable<ErrorWithType> {
    private String text;
    private TicketBookPassengerSeatsAdapter.ErrorType type;

    public ErrorWithType(String text, TicketBookPassengerSeatsAdapter.ErrorType type) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(type, "type");
        this.text = text;
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorWithType other2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, other2.text)) {
            return false;
        }
        if (this.type != other2.type) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computes 31 * textHash + typeHash, so two errors that are equal by equals always hash
        // the same.
        int textHash = this.text.hashCode();
        return this.type.hashCode() + (textHash * 31);
    }

    public String toString() {
        return "ErrorWithType(text=" + this.text + ", type=" + this.type + ")";
    }

    @Override
    public int compareTo(ErrorWithType other) {
        Intrinsics.checkNotNullParameter(other, "other");
        int textOrder = this.text.compareTo(other.text);
        return textOrder != 0 ? textOrder : this.type.compareTo(other.type);
    }

    public final String getText() {
        return this.text;
    }

    public final TicketBookPassengerSeatsAdapter.ErrorType getType() {
        return this.type;
    }
}
