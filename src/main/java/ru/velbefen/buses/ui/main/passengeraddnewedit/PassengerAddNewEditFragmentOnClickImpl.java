/*
 * Provides a listener whose remove, update and cancel callbacks ignore their calls and that
 * carries no state through a Parcel: writeToParcel writes nothing, the Parcel constructor reads
 * nothing, and CREATOR rebuilds a fresh instance.
 */
package ru.velbefen.buses.ui.main.passengeraddnewedit;

import android.os.Parcel;

import ru.velbefen.buses.model.PassengerData;

/**
 * Every callback is a no-op, so this acts as a listener that ignores remove, update and cancel.
 */
public class PassengerAddNewEditFragmentOnClickImpl implements PassengerAddNewEditFragmentOnClickListener {

    /**
     * Companion has no members and a private constructor, so within the shown code this is its
     * only instance.
     */
    public static final Companion Companion = new Companion();

    public PassengerAddNewEditFragmentOnClickImpl() {}

    @Override
    public void onPassengerRemoved(Long passengerServerId, PassengerData passengerData) {}

    @Override
    public void onPassengerUpdated(Long passengerServerId, PassengerData passengerData) {}

    @Override
    public void onCancel() {}

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {}

    public PassengerAddNewEditFragmentOnClickImpl(Parcel parcel) {
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances; both parcel sides are
     * empty, so any field added later must be written and read in the same order.
     */
    public static final Creator<PassengerAddNewEditFragmentOnClickImpl> CREATOR = new Creator<PassengerAddNewEditFragmentOnClickImpl>() {
        @Override
        public PassengerAddNewEditFragmentOnClickImpl createFromParcel(Parcel source) {
            return new PassengerAddNewEditFragmentOnClickImpl(source);
        }

        @Override
        public PassengerAddNewEditFragmentOnClickImpl[] newArray(int size) {
            return new PassengerAddNewEditFragmentOnClickImpl[size];
        }
    };

    public static final class Companion {
        private Companion() {}
    }

}
