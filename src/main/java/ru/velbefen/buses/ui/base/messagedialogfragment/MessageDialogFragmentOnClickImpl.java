/*
 * Dialog click listener whose handlers do nothing, usable where a listener is required but no
 * action is wanted. It holds no state, so writeToParcel writes nothing and the Parcel constructor
 * reads nothing. An instance can therefore be written to a Bundle and rebuilt as an equal empty
 * listener.
 */
package ru.velbefen.buses.ui.base.messagedialogfragment;

import android.os.Parcel;
import android.os.Parcelable;

public class MessageDialogFragmentOnClickImpl implements MessageDialogFragmentOnClickListener {
    public MessageDialogFragmentOnClickImpl() {}

    /**
     * Needed by Android to rebuild instances from a Parcel; it just calls the Parcel constructor.
     */
    public static final Parcelable.Creator<MessageDialogFragmentOnClickImpl> CREATOR = new Parcelable.Creator<MessageDialogFragmentOnClickImpl>() {
        @Override
        public MessageDialogFragmentOnClickImpl createFromParcel(Parcel source) {
            return new MessageDialogFragmentOnClickImpl(source);
        }

        @Override
        public MessageDialogFragmentOnClickImpl[] newArray(int size) {
            return new MessageDialogFragmentOnClickImpl[size];
        }
    };

    @Override
    public void onPositiveClick() {}

    @Override
    public void onNegativeClick() {}

    /**
     * Reads nothing, to match writeToParcel, which writes nothing.
     */
    public MessageDialogFragmentOnClickImpl(Parcel parcel) {}

    @Override
    public int describeContents() {
        // Zero because the object holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {}
}
