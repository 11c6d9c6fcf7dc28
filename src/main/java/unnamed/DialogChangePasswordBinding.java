/*
 * Wraps an inflated dialog_change_password view tree: a FrameLayout root, the old and new password
 * fields with their input layouts, the okay button and the progress layout. inflate builds the
 * tree and hands it to bind. bind looks up the six children in a fixed order and builds a binding
 * only when all are present. Otherwise it throws, naming the first one missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.CustomTextInputEditText;
import com.google.android.material.textfield.CustomTextInputLayout;

import ru.velbefen.buses.R;

/**
 * Views of the dialog_change_password layout. Every field is set once, in bind, and is never null.
 */
public final class DialogChangePasswordBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final CustomTextInputLayout textInputLayoutOldPassword;

    public final CustomTextInputEditText editOldPassword;

    public final CustomTextInputLayout textInputLayoutNewPassword;

    public final CustomTextInputEditText editNewPassword;

    public final MaterialButton buttonOkay;

    public final RelativeLayout relativeLayoutProgress;

    /**
     * Only bind calls this, after every lookup has returned a view.
     */
    private DialogChangePasswordBinding(FrameLayout rootView, CustomTextInputLayout textInputLayoutOldPassword, CustomTextInputEditText editOldPassword, CustomTextInputLayout textInputLayoutNewPassword, CustomTextInputEditText editNewPassword, MaterialButton buttonOkay, RelativeLayout relativeLayoutProgress) {
        this.rootView = rootView;
        this.textInputLayoutOldPassword = textInputLayoutOldPassword;
        this.editOldPassword = editOldPassword;
        this.textInputLayoutNewPassword = textInputLayoutNewPassword;
        this.editNewPassword = editNewPassword;
        this.buttonOkay = buttonOkay;
        this.relativeLayoutProgress = relativeLayoutProgress;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * The root is inflated with attachToParent false, so the binding is created from the layout's
     * own root. The optional addView follows, and a null parent with attachToParent true fails
     * there.
     */
    public static DialogChangePasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_change_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogChangePasswordBinding bind(View rootView) {
        // Updated before each lookup; the error path reads it to name the view that was not found.
        int id;
        missingId: {
            id = R.id.textInputLayoutOldPassword;
            // findChildViewById searches the views under rootView by id and returns null when none
            // matches, which drives each break below.
            CustomTextInputLayout textInputLayoutOldPassword = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayoutOldPassword == null) {
                break missingId;
            }

            id = R.id.editOldPassword;
            CustomTextInputEditText editOldPassword = ViewBindings.findChildViewById(rootView, id);
            if (editOldPassword == null) {
                break missingId;
            }

            id = R.id.textInputLayoutNewPassword;
            CustomTextInputLayout textInputLayoutNewPassword = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayoutNewPassword == null) {
                break missingId;
            }

            id = R.id.editNewPassword;
            CustomTextInputEditText editNewPassword = ViewBindings.findChildViewById(rootView, id);
            if (editNewPassword == null) {
                break missingId;
            }

            id = R.id.buttonOkay;
            MaterialButton buttonOkay = ViewBindings.findChildViewById(rootView, id);
            if (buttonOkay == null) {
                break missingId;
            }

            id = R.id.relativeLayoutProgress;
            RelativeLayout relativeLayoutProgress = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutProgress == null) {
                break missingId;
            }

            // rootView must be the FrameLayout root of dialog_change_password, or this cast
            // throws.
            return new DialogChangePasswordBinding((FrameLayout) rootView, textInputLayoutOldPassword, editOldPassword, textInputLayoutNewPassword, editNewPassword, buttonOkay, relativeLayoutProgress);
        }
        // Only reached after a break out of the labelled block. The missing view is reported as a
        // NullPointerException carrying the id's resource name. A layout edit that drops or
        // renames one of these ids therefore fails at bind time rather than later, when the field
        // is used.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
