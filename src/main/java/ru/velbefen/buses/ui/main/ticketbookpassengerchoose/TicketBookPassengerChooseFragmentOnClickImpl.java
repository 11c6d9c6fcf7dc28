/*
 * A passenger-selection callback that does nothing and can be written into a Parcel. Selecting
 * passengers, writing to a Parcel and reading back carry no data. The parceled form is therefore
 * empty, and unparceling through CREATOR simply builds a new instance.
 */
package ru.velbefen.buses.ui.main.ticketbookpassengerchoose;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Set;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;


public class TicketBookPassengerChooseFragmentOnClickImpl implements TicketBookPassengerChooseFragmentOnClickListener {
    public TicketBookPassengerChooseFragmentOnClickImpl() {
    }

    /**
     * Reads nothing from the parcel, which matches writeToParcel writing nothing. If state is ever
     * added, both methods must read and write the same values in the same order.
     */
    public TicketBookPassengerChooseFragmentOnClickImpl(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
    }

    /**
     * The set is only checked for null, and a null set throws. A non-null set, even an empty one,
     * has no effect.
     */
    @Override
    public void onPassengerDataSelected(Set passengerDataSet) {
        Intrinsics.checkNotNullParameter(passengerDataSet, "passengerDataSet");
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this public static field by its name, CREATOR, when unparceling.
     * createFromParcel hands the parcel to the Parcel constructor, and newArray returns an array
     * of the requested size with every slot null.
     */
    public static final Parcelable.Creator<TicketBookPassengerChooseFragmentOnClickImpl> CREATOR = new Parcelable.Creator<TicketBookPassengerChooseFragmentOnClickImpl>() {
        @Override
        public TicketBookPassengerChooseFragmentOnClickImpl createFromParcel(Parcel source) {
            Intrinsics.checkNotNullParameter(source, "source");
            return new TicketBookPassengerChooseFragmentOnClickImpl(source);
        }

        @Override
        public TicketBookPassengerChooseFragmentOnClickImpl[] newArray(int size) {
            return new TicketBookPassengerChooseFragmentOnClickImpl[size];
        }
    };

    /**
     * Companion has no members. Its public constructor ignores the marker and calls the private
     * no-argument constructor.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
