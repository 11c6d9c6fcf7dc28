/*
 * Wraps a ready-made Dialog in a DialogFragment so the fragment manager controls when it is shown.
 * newInstance removes the dialog's own cancel and dismiss listeners and keeps the caller's cancel
 * listener, which onCancel then forwards. onCreateDialog returns the stored dialog. When none is
 * stored, it turns dialog display off and returns an empty AlertDialog that is built once.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

public class DialogHostFragment extends DialogFragment {
    private Dialog dialog;
    private DialogInterface.OnCancelListener cancelListener;
    private Dialog fallbackDialog;

    public static DialogHostFragment newInstance(Dialog dialog, DialogInterface.OnCancelListener listener) {
        DialogHostFragment dialogFragment = new DialogHostFragment();
        Dialog dialog2 = (Dialog) Checks.notNullWithMessage(dialog, "Cannot display null dialog");
        // A null dialog fails above with the given message. From here on, the caller's cancel
        // listener is reached only through onCancel, not through the dialog itself.
        dialog2.setOnCancelListener(null);
        dialog2.setOnDismissListener(null);
        dialogFragment.dialog = dialog2;
        if (listener != null) {
            dialogFragment.cancelListener = listener;
        }
        return dialogFragment;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        DialogInterface.OnCancelListener onCancelListener = this.cancelListener;
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialogInterface);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = this.dialog;
        if (dialog == null) {
            // Reached when the fragment was created without newInstance, for example when the
            // system recreates it. The placeholder needs an attached activity, otherwise
            // Checks.notNull fails.
            setShowsDialog(false);
            if (this.fallbackDialog == null) {
                this.fallbackDialog = new AlertDialog.Builder((Context) Checks.notNull(getActivity())).create();
            }
            return this.fallbackDialog;
        }
        return dialog;
    }

    @Override
    public void show(FragmentManager fragmentManager, String str) {
        super.show(fragmentManager, str);
    }
}
