/*
 * A listener whose report method ignores both arguments and whose Parcel form is empty, so an
 * instance can serve as an abuse-dialog callback that does nothing.
 */
package ru.velbefen.buses.ui.main.abusedialog;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Listener that ignores abuse reports and carries no state through a Parcel.
 */
public class AbuseBottomSheetDialogFragmentOnClickImpl implements AbuseBottomSheetDialogFragmentOnClickListener {
    public static final Companion Companion = new Companion();

    /**
     * Android looks up this static CREATOR to rebuild instances. createFromParcel reads nothing,
     * which matches writeToParcel writing nothing.
     */
    public static final Parcelable.Creator<AbuseBottomSheetDialogFragmentOnClickImpl> CREATOR = new Parcelable.Creator<AbuseBottomSheetDialogFragmentOnClickImpl>() {
        @Override
        public AbuseBottomSheetDialogFragmentOnClickImpl createFromParcel(Parcel source) {
            return new AbuseBottomSheetDialogFragmentOnClickImpl(source);
        }

        @Override
        public AbuseBottomSheetDialogFragmentOnClickImpl[] newArray(int size) {
            return new AbuseBottomSheetDialogFragmentOnClickImpl[size];
        }
    };

    public AbuseBottomSheetDialogFragmentOnClickImpl() {
    }

    public AbuseBottomSheetDialogFragmentOnClickImpl(Parcel parcel) {
    }

    @Override
    public void sendAbuseReport(String userContact, String comment) {
    }

    @Override
    public int describeContents() {
        // Zero means the flattened form holds no file descriptors.
        return 0;
    }

    /**
     * If state is ever stored, the writes here and the reads in the Parcel constructor must stay
     * in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * It has no members, and the private constructor leaves the static Companion field as its only
     * instance.
     */
    public static final class Companion {
        private Companion() {
        }
    }
}
