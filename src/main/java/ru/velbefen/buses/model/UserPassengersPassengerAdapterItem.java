/*
 * One row of the user's passenger list. A PASSENGER row wraps a passenger with an expanded flag,
 * and a passenger-less row, such as the bottom inset made by the companion's createBottomInset,
 * has none. The public constructors go through the three-argument constructor, which checks only
 * the type. The expanded flag is the only mutable field and takes part in equals and hashCode.
 */
package ru.velbefen.buses.model;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import unnamed.PassengerRealm;

public final class UserPassengersPassengerAdapterItem implements Serializable {

    public static final Companion Companion = new Companion(null);

    private final PassengerRealm passenger;

    private final UserPassengersPassengerAdapterItemType type;
    private boolean isExpanded;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns a new instance on each call. Any two insets compare equal, since each has a null
         * passenger, the same type and expanded false.
         */
        public final UserPassengersPassengerAdapterItem createBottomInset() {
            return new UserPassengersPassengerAdapterItem(UserPassengersPassengerAdapterItemType.BOTTOM_INSET);
        }
    }

    public final PassengerRealm getPassenger() {
        return this.passenger;
    }

    public final UserPassengersPassengerAdapterItemType getType() {
        return this.type;
    }

    public final boolean isExpanded() {
        return this.isExpanded;
    }

    public final void setExpanded(boolean z) {
        this.isExpanded = z;
    }

    public UserPassengersPassengerAdapterItem(UserPassengersPassengerAdapterItemType userPassengersPassengerAdapterItemType) {
        // Mask 4 makes the expanded flag take its default of false, and the passenger is null.
        this(null, userPassengersPassengerAdapterItemType, false, 4, null);
        Intrinsics.checkNotNullParameter(userPassengersPassengerAdapterItemType, "type");
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Types are compared by identity, which suits enum constants.
        return (other instanceof UserPassengersPassengerAdapterItem) && Intrinsics.areEqual(this.passenger, ((UserPassengersPassengerAdapterItem) other).passenger) && this.type == ((UserPassengersPassengerAdapterItem) other).type && this.isExpanded == ((UserPassengersPassengerAdapterItem) other).isExpanded;
    }

    public int hashCode() {
        PassengerRealm passenger = this.passenger;
        // A null passenger contributes 0 to the hash.
        int result = ((passenger != null ? passenger.hashCode() : 0) * 31) + this.type.hashCode();
        return (result * 31) + Boolean.hashCode(this.isExpanded);
    }

    public String toString() {
        return "UserPassengersPassengerAdapterItem(passenger=" + this.passenger + ", type=" + this.type + ", isExpanded=" + this.isExpanded + ")";
    }

    /**
     * Fixes the type to PASSENGER and requires a non-null passenger.
     */
    public UserPassengersPassengerAdapterItem(PassengerRealm passenger, boolean isExpanded) {
        this(passenger, UserPassengersPassengerAdapterItemType.PASSENGER, isExpanded);
        Intrinsics.checkNotNullParameter(passenger, "passenger");
    }

    /**
     * Mask bit 4 selects false for the expanded flag. For example, i = 4 gives false whatever z
     * is.
     */
    public UserPassengersPassengerAdapterItem(PassengerRealm passenger, UserPassengersPassengerAdapterItemType userPassengersPassengerAdapterItemType, boolean z, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(passenger, userPassengersPassengerAdapterItemType, (i & 4) != 0 ? false : z);
    }

    /**
     * The passenger may be null here; only the type must be non-null.
     */
    public UserPassengersPassengerAdapterItem(PassengerRealm passenger, UserPassengersPassengerAdapterItemType userPassengersPassengerAdapterItemType, boolean z) {
        Intrinsics.checkNotNullParameter(userPassengersPassengerAdapterItemType, "type");
        this.passenger = passenger;
        this.type = userPassengersPassengerAdapterItemType;
        this.isExpanded = z;
    }
}
