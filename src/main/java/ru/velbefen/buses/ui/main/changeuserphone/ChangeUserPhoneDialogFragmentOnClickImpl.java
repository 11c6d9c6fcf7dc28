/*
 * Phone-change callbacks. onPhoneChange rejects a null number or a null code and then returns,
 * while onCancel does nothing. There are no fields, so writeToParcel writes nothing and the Parcel
 * constructor reads nothing, which lets CREATOR rebuild an equivalent instance from any parcel.
 */
package ru.velbefen.buses.ui.main.changeuserphone;

import android.os.Parcel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;


public class ChangeUserPhoneDialogFragmentOnClickImpl implements ChangeUserPhoneDialogFragmentOnClickListener {
    @Override
    public void onPhoneChange(String newPhone, String newPhoneCode, String newPhoneCountry) {
        // Only the first two arguments are checked, newPhone and then newPhoneCode. A null
        // newPhoneCountry passes. A call with newPhone "123", newPhoneCode null and
        // newPhoneCountry null throws and names newPhoneCode.
        Intrinsics.checkNotNullParameter(newPhone, "newPhone");
        Intrinsics.checkNotNullParameter(newPhoneCode, "newPhoneCode");
    }

    /**
     * No action is taken on cancel.
     */
    @Override
    public void onCancel() {

    }

    /**
     * This constructor is used by CREATOR and does not read the parcel.
     */
    public ChangeUserPhoneDialogFragmentOnClickImpl(Parcel in) {
        Intrinsics.checkNotNullParameter(in, "parcel");
    }

    public ChangeUserPhoneDialogFragmentOnClickImpl() {

    }

    /**
     * Zero tells Android that the parcel contains no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        Intrinsics.checkNotNullParameter(dest, "dest");
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {

        }
    }

    /**
     * createFromParcel checks source for null and then builds the listener through the Parcel
     * constructor.
     */
    public static final Creator<ChangeUserPhoneDialogFragmentOnClickImpl> CREATOR = new Creator<ChangeUserPhoneDialogFragmentOnClickImpl>() {
        @Override
        public ChangeUserPhoneDialogFragmentOnClickImpl createFromParcel(Parcel source) {
            Intrinsics.checkNotNullParameter(source, "source");
            return new ChangeUserPhoneDialogFragmentOnClickImpl(source);
        }

        @Override
        public ChangeUserPhoneDialogFragmentOnClickImpl[] newArray(int i) {
            return new ChangeUserPhoneDialogFragmentOnClickImpl[i];
        }
    };

    public static final Companion Companion = new Companion(null);
}
