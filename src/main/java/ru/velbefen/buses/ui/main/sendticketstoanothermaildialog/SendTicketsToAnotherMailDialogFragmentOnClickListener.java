/*
 * Confirm and cancel callbacks for a dialog. Parcelable, so an implementation can be stored in a
 * Bundle.
 */
package ru.velbefen.buses.ui.main.sendticketstoanothermaildialog;

import android.os.Parcelable;

public interface SendTicketsToAnotherMailDialogFragmentOnClickListener extends Parcelable {

  void onConfirmClicked(String mail);

  void onCancelClicked();

}
