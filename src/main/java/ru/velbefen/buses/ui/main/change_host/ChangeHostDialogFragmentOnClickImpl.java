/*
 * Host-change confirmation callback whose single method checks that the dialog argument is not
 * null and then returns without any other action. The class holds no fields, so the Parcelable
 * methods carry no state. writeToParcel writes nothing, and CREATOR rebuilds an instance through
 * the Parcel constructor, which reads nothing. The write side and the read side stay in step only
 * while both stay empty.
 */
package ru.velbefen.buses.ui.main.change_host;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import unnamed.AppDialogFragment;

public class ChangeHostDialogFragmentOnClickImpl implements ChangeHostDialogFragmentOnClickListener {
    @Override
    public void onConfirmHostChange(AppDialogFragment dialogFragment) {
        // This throws if dialogFragment is null. Otherwise the call returns and leaves the dialog
        // as it is.
        Intrinsics.checkNotNullParameter(dialogFragment, "dialogFragment");
    }

    public ChangeHostDialogFragmentOnClickImpl() {
    }

    /**
     * CREATOR calls this constructor. Any field added later has to be read here in the same order
     * that writeToParcel writes it.
     */
    public ChangeHostDialogFragmentOnClickImpl(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
    }

    @Override
    public int describeContents() {
        // Zero tells Android that the parcel holds no file descriptors.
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
     * Android uses this creator to rebuild the listener from a parcel and to size arrays of the
     * listener.
     */
    public static final Parcelable.Creator<ChangeHostDialogFragmentOnClickImpl> CREATOR = new Parcelable.Creator<ChangeHostDialogFragmentOnClickImpl>() {
        @Override
        public ChangeHostDialogFragmentOnClickImpl createFromParcel(Parcel source) {
            Intrinsics.checkNotNullParameter(source, "source");
            return new ChangeHostDialogFragmentOnClickImpl(source);
        }

        @Override
        public ChangeHostDialogFragmentOnClickImpl[] newArray(int i) {
            return new ChangeHostDialogFragmentOnClickImpl[i];
        }
    };

    /**
     * The companion is built with a null marker, which its constructor ignores, and it has no
     * members of its own.
     */
    public static final Companion Companion = new Companion(null);
}
