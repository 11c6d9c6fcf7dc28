/*
 * Callbacks for a dialog's two choices: one app given by its ResolveInfo, or the full list minus
 * excluded components. Each callback gets the dialog and a URL. Extending Parcelable lets an
 * implementation travel inside a Bundle.
 */
package ru.velbefen.buses.ui.main.sbpbankapplicationsdialog;

import android.content.ComponentName;
import android.content.pm.ResolveInfo;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.fragment.app.DialogFragment;

import java.util.List;

@Keep
public interface SbpBankApplicationsDialogOnClickListener extends Parcelable {

  void onItemSelected(DialogFragment dialog, ResolveInfo resolveInfo, String urlString);

  void onBanksListFullSelected(DialogFragment dialog, String urlString, List<ComponentName> excludedComponentNames);

}
