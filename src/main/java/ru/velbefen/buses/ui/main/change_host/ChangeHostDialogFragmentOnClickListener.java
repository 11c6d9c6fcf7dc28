/*
 * Callback for confirming a host change. It extends Parcelable, so every implementation must be
 * able to write itself to a Parcel.
 */
package ru.velbefen.buses.ui.main.change_host;

import android.os.Parcelable;

import unnamed.AppDialogFragment;

public interface ChangeHostDialogFragmentOnClickListener extends Parcelable {
    void onConfirmHostChange(AppDialogFragment dialogFragment);
}
