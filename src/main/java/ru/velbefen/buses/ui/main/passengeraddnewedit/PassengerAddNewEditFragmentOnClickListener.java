/*
 * Declares the remove, update and cancel callbacks for a passenger edit, and extends Parcelable so
 * an implementation can be stored in a Parcel or Bundle.
 */
package ru.velbefen.buses.ui.main.passengeraddnewedit;

import android.os.Parcelable;

import ru.velbefen.buses.model.PassengerData;

public interface PassengerAddNewEditFragmentOnClickListener extends Parcelable {
    void onPassengerRemoved(Long passengerServerId, PassengerData passengerData);
    void onPassengerUpdated(Long passengerServerId, PassengerData passengerData);
    void onCancel();
}
