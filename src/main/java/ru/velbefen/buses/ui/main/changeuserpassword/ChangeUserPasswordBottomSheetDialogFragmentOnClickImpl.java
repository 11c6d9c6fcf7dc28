/*
 * Password-change callbacks. onPasswordChange requires both passwords to be non-null and then
 * returns, and onCancel does nothing. The class has no fields, so writeToParcel writes nothing and
 * the Parcel constructor reads nothing. CREATOR can therefore rebuild an instance from any parcel,
 * and the rebuilt instance behaves the same as the original. Any state added later must be written
 * and read in the same order on both sides.
 */
package ru.velbefen.buses.ui.main.changeuserpassword;

import android.os.Parcel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;


public class ChangeUserPasswordBottomSheetDialogFragmentOnClickImpl implements ChangeUserPasswordBottomSheetDialogFragmentOnClickListener{
    @Override
    public void onPasswordChange(String oldPassword, String newPassword) {
        // oldPassword is checked first. If both arguments are null, the error names oldPassword
        // and newPassword is never checked.
        Intrinsics.checkNotNullParameter(oldPassword, "oldPassword");
        // Empty strings pass both checks. Only null is rejected.
        Intrinsics.checkNotNullParameter(newPassword, "newPassword");
    }

    @Override
    public void onCancel() {
        //empty
    }


    /**
     * The parcel is only checked for null, which keeps this constructor symmetric with the empty
     * writeToParcel.
     */
    public ChangeUserPasswordBottomSheetDialogFragmentOnClickImpl(Parcel in) {
        Intrinsics.checkNotNullParameter(in, "parcel");
    }

    public ChangeUserPasswordBottomSheetDialogFragmentOnClickImpl() {
        //empty
    }

    @Override
    public int describeContents() {
        // Zero means that no file descriptors are written to the parcel.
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
     * Android calls this creator to rebuild a listener from a parcel.
     */
    public static final Creator<ChangeUserPasswordBottomSheetDialogFragmentOnClickImpl> CREATOR = new Creator<ChangeUserPasswordBottomSheetDialogFragmentOnClickImpl>() {
        @Override
        public ChangeUserPasswordBottomSheetDialogFragmentOnClickImpl createFromParcel(Parcel source) {
            Intrinsics.checkNotNullParameter(source, "source");
            return new ChangeUserPasswordBottomSheetDialogFragmentOnClickImpl(source);
        }

        @Override
        public ChangeUserPasswordBottomSheetDialogFragmentOnClickImpl[] newArray(int i) {
            // The returned array has length i, with every slot set to null.
            return new ChangeUserPasswordBottomSheetDialogFragmentOnClickImpl[i];
        }
    };

    /**
     * The companion is created with a null marker that its constructor does not use.
     */
    public static final Companion Companion = new Companion(null);
}
