/*
 * Password-change callback that delivers the old and new password or a cancel. Implementations
 * must be Parcelable.
 */
package ru.velbefen.buses.ui.main.changeuserpassword;

import android.os.Parcelable;

public interface ChangeUserPasswordBottomSheetDialogFragmentOnClickListener extends Parcelable {
    void onPasswordChange(String oldPassword, String newPassword);
    void onCancel();
}
