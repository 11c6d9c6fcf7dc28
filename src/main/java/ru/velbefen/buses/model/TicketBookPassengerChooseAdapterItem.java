/*
 * One row of a passenger-choosing list. A PASSENGER row wraps a stored passenger together with
 * checked and expanded flags. Other rows, such as BOTTOM_INSET, are built from a type alone and
 * have no passenger. The checked flag is set only at construction, while the expanded flag can be
 * changed later through setExpanded. Equality and hash cover all four fields, so toggling the
 * expanded flag changes both.
 */
package ru.velbefen.buses.model;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import unnamed.PassengerRealm;

public final class TicketBookPassengerChooseAdapterItem implements Serializable {

    /**
     * Null for rows built from a type alone. Non-null for rows built through the passenger-only
     * constructor.
     */
    private final PassengerRealm passenger;

    private final TicketBookPassengerChooseAdapterItemType type;
    /**
     * No setter is shown, so this flag keeps its construction value.
     */
    private boolean isChecked;
    private boolean isExpanded;

    public final PassengerRealm getPassenger() {
        return this.passenger;
    }

    public final TicketBookPassengerChooseAdapterItemType getType() {
        return this.type;
    }

    public final boolean isChecked() {
        return this.isChecked;
    }

    public final boolean isExpanded() {
        return this.isExpanded;
    }

    public final void setExpanded(boolean z) {
        this.isExpanded = z;
    }

    /**
     * Mask bits 4 and 8 select the default false for isChecked and isExpanded. For example, i = 12
     * makes both false whatever z and z2 are.
     */
    public TicketBookPassengerChooseAdapterItem(PassengerRealm passenger, TicketBookPassengerChooseAdapterItemType ticketBookPassengerChooseAdapterItemType, boolean z, boolean z2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(passenger, ticketBookPassengerChooseAdapterItemType, (i & 4) != 0 ? false : z, (i & 8) != 0 ? false : z2);
    }

    /**
     * Only the type is checked for null; the passenger may be null. The type is not tied to
     * whether a passenger is present.
     */
    public TicketBookPassengerChooseAdapterItem(PassengerRealm passenger, TicketBookPassengerChooseAdapterItemType type, boolean isChecked, boolean isExpanded) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.passenger = passenger;
        this.type = type;
        this.isChecked = isChecked;
        this.isExpanded = isExpanded;
    }

    /**
     * Fixes the type to PASSENGER and requires a non-null passenger.
     */
    public TicketBookPassengerChooseAdapterItem(PassengerRealm passenger, boolean isChecked, boolean isExpanded) {
        Intrinsics.checkNotNullParameter(passenger, "passenger");
        this.passenger = passenger;
        this.type = TicketBookPassengerChooseAdapterItemType.PASSENGER;
        this.isChecked = isChecked;
        this.isExpanded = isExpanded;
    }

    /**
     * For rows without a passenger. Both flags start false.
     */
    public TicketBookPassengerChooseAdapterItem(TicketBookPassengerChooseAdapterItemType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.passenger = null;
        this.type = type;
        this.isChecked = false;
        this.isExpanded = false;
    }

    public String toString() {
        return "TicketBookPassengerChooseAdapterItem(passenger=" + getPassenger() + ", type=" + getType() + ", isChecked=" + isChecked() + ", isExpanded=" + isExpanded() + ")";
    }

    public int hashCode() {
        // A null passenger hashes as 0, and each further field is added after multiplying by 31.
        return ((((((getPassenger() == null ? 0 : getPassenger().hashCode()) * 31) + getType().hashCode()) * 31) + Boolean.hashCode(isChecked())) * 31) + Boolean.hashCode(isExpanded());
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TicketBookPassengerChooseAdapterItem)) {
            return false;
        }
        if (!Intrinsics.areEqual(getPassenger(), ((TicketBookPassengerChooseAdapterItem) other).getPassenger())) {
            return false;
        }
        if (!(getType() == ((TicketBookPassengerChooseAdapterItem) other).getType())) {
            return false;
        }
        if (!(isChecked() == ((TicketBookPassengerChooseAdapterItem) other).isChecked())) {
            return false;
        }
        if (!(isExpanded() == ((TicketBookPassengerChooseAdapterItem) other).isExpanded())) {
            return false;
        }
        return true;
    }
}
