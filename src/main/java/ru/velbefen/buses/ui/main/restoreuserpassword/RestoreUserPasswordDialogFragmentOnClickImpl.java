/*
 * A Parcelable listener for the restore-password dialog whose callbacks do no work:
 * restorePassword only rejects a null email and cancel is empty. It holds no fields, so
 * writeToParcel writes nothing and the Parcel constructor reads nothing, which lets CREATOR
 * rebuild an equivalent instance.
 */
package ru.velbefen.buses.ui.main.restoreuserpassword;

import android.os.Parcel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;


public class RestoreUserPasswordDialogFragmentOnClickImpl implements RestoreUserPasswordDialogFragmentOnClickListener {
    public static final Companion Companion = new Companion(null);
    /**
     * Rebuilds an instance when unparceling; newArray only allocates a null-filled array of the
     * requested size.
     */
    public static final Creator<RestoreUserPasswordDialogFragmentOnClickImpl> CREATOR = new Creator<RestoreUserPasswordDialogFragmentOnClickImpl>() {

        @Override
        public RestoreUserPasswordDialogFragmentOnClickImpl createFromParcel(Parcel source) {
            Intrinsics.checkNotNullParameter(source, "source");
            return new RestoreUserPasswordDialogFragmentOnClickImpl(source);
        }

        @Override
        public RestoreUserPasswordDialogFragmentOnClickImpl[] newArray(int size) {
            return new RestoreUserPasswordDialogFragmentOnClickImpl[size];
        }
    };
    public RestoreUserPasswordDialogFragmentOnClickImpl() {
    }

    public RestoreUserPasswordDialogFragmentOnClickImpl(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
    }


    @Override
    public void restorePassword(String email) {
        // Any non-null email is accepted and then ignored.
        Intrinsics.checkNotNullParameter(email, "email");
    }

    @Override
    public void cancel() {

    }


    @Override
    public int describeContents() {
        // Zero because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
