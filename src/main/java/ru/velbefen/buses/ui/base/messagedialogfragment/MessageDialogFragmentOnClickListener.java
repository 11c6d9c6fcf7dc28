/*
 * Positive and negative click callbacks for a message dialog, Parcelable so an implementation fits
 * in a Bundle.
 */
package ru.velbefen.buses.ui.base.messagedialogfragment;

import android.os.Parcelable;

public interface MessageDialogFragmentOnClickListener extends Parcelable {
    void onPositiveClick();

    void onNegativeClick();
}
