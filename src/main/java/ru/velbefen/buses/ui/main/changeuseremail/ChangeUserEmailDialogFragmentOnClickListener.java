/*
 * The email dialog reports one of two outcomes, an entered address or a cancel, and
 * implementations must be Parcelable.
 */
package ru.velbefen.buses.ui.main.changeuseremail;

import android.os.Parcelable;

public interface ChangeUserEmailDialogFragmentOnClickListener extends Parcelable {
    void onEmailEntered(String newEmail);
    void onCancel();
}
