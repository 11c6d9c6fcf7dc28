/*
 * Email-dialog callbacks that check their input and do nothing else. onEmailEntered throws on a
 * null address and otherwise returns, and onCancel has no body. With no fields, writeToParcel
 * writes nothing and the Parcel constructor reads nothing, so a round trip through CREATOR always
 * yields an equivalent instance.
 */
package ru.velbefen.buses.ui.main.changeuseremail;

import android.os.Parcel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;


public class ChangeUserEmailDialogFragmentOnClickImpl implements ChangeUserEmailDialogFragmentOnClickListener {
    @Override
    public void onEmailEntered(String newEmail) {
        // An empty address passes this check; only null throws.
        Intrinsics.checkNotNullParameter(newEmail, "newEmail");
    }

    @Override
    public void onCancel() {

    }

    /**
     * The parcel is checked for null but never read. This matches writeToParcel, which writes
     * nothing.
     */
    public ChangeUserEmailDialogFragmentOnClickImpl(Parcel in) {
        Intrinsics.checkNotNullParameter(in, "parcel");

    }

    public ChangeUserEmailDialogFragmentOnClickImpl() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        Intrinsics.checkNotNullParameter(dest, "dest");
    }

    /**
     * createFromParcel checks source and then delegates to the Parcel constructor. newArray
     * returns an array of nulls of the requested length.
     */
    public static final Creator<ChangeUserEmailDialogFragmentOnClickImpl> CREATOR = new Creator<ChangeUserEmailDialogFragmentOnClickImpl>() {
        @Override
        public ChangeUserEmailDialogFragmentOnClickImpl createFromParcel(Parcel source) {
            Intrinsics.checkNotNullParameter(source, "source");
            return new ChangeUserEmailDialogFragmentOnClickImpl(source);
        }

        @Override
        public ChangeUserEmailDialogFragmentOnClickImpl[] newArray(int i) {
            return new ChangeUserEmailDialogFragmentOnClickImpl[i];
        }
    };

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {

        }
    }

    public static final Companion Companion = new Companion(null);
}
