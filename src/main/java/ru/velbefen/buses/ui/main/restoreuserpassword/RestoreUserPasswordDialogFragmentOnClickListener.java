/*
 * Callbacks for restoring a password by email or cancelling, made Parcelable so instances can be
 * parceled.
 */
package ru.velbefen.buses.ui.main.restoreuserpassword;

import android.os.Parcelable;

public interface RestoreUserPasswordDialogFragmentOnClickListener extends Parcelable {
    void restorePassword(String email);

    void cancel();
}
