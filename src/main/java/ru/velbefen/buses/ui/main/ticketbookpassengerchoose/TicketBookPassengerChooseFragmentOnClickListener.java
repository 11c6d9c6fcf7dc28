/*
 * Callback for a chosen set of passenger data. Because it extends Parcelable, implementations can
 * be written into a Parcel.
 */
package ru.velbefen.buses.ui.main.ticketbookpassengerchoose;

import android.os.Parcelable;

import java.util.Set;

public interface TicketBookPassengerChooseFragmentOnClickListener extends Parcelable {
    void onPassengerDataSelected(Set passengerDataSet);
}
