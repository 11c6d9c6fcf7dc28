/*
 * Wraps an inflated dialog_change_host view tree. inflate builds the tree from the layout, and
 * bind looks up five child views by id and keeps them for the dialog code. A binding is made only
 * when every required view is found, so callers can use the fields without null checks. getRoot
 * gives the ScrollView to set as the dialog content.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.CustomTextInputEditText;
import com.google.android.material.textfield.CustomTextInputLayout;

import ru.velbefen.buses.R;

/**
 * Views of the dialog_change_host layout. Every field is set once, in bind, and is never null.
 */
public final class DialogChangeHostBinding implements ViewBinding {
    private final ScrollView rootView;

    public final CustomTextInputLayout textInputLayoutNewSubDomain;

    public final CustomTextInputEditText editTextNewSubDomain;

    public final AppCompatTextView textViewDomain;

    public final AppCompatTextView buttonNegative;

    public final AppCompatTextView buttonPositive;

    /**
     * Private, so bind is the only way to create a binding, and bind passes only views it has
     * found.
     */
    private DialogChangeHostBinding(ScrollView rootView, CustomTextInputLayout textInputLayoutNewSubDomain, CustomTextInputEditText editTextNewSubDomain, AppCompatTextView textViewDomain, AppCompatTextView buttonNegative, AppCompatTextView buttonPositive) {
        this.rootView = rootView;
        this.textInputLayoutNewSubDomain = textInputLayoutNewSubDomain;
        this.editTextNewSubDomain = editTextNewSubDomain;
        this.textViewDomain = textViewDomain;
        this.buttonNegative = buttonNegative;
        this.buttonPositive = buttonPositive;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * The root is inflated against parent so it gets layout params from it, but it is never
     * attached by the inflater. When attachToParent is true the root is added afterwards, which
     * needs a non-null parent.
     */
    public static DialogChangeHostBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_change_host, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogChangeHostBinding bind(View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the first view that
        // was missing.
        int id;
        missingId: {
            id = R.id.textInputLayoutNewSubDomain;
            CustomTextInputLayout textInputLayoutNewSubDomain = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayoutNewSubDomain == null) {
                break missingId;
            }

            id = R.id.editTextNewSubDomain;
            CustomTextInputEditText editTextNewSubDomain = ViewBindings.findChildViewById(rootView, id);
            if (editTextNewSubDomain == null) {
                break missingId;
            }

            id = R.id.textViewDomain;
            AppCompatTextView textViewDomain = ViewBindings.findChildViewById(rootView, id);
            if (textViewDomain == null) {
                break missingId;
            }

            id = R.id.buttonNegative;
            AppCompatTextView buttonNegative = ViewBindings.findChildViewById(rootView, id);
            if (buttonNegative == null) {
                break missingId;
            }

            id = R.id.buttonPositive;
            AppCompatTextView buttonPositive = ViewBindings.findChildViewById(rootView, id);
            if (buttonPositive == null) {
                break missingId;
            }

            // The cast expects the layout root to be a ScrollView; any other root view throws
            // ClassCastException.
            return new DialogChangeHostBinding((ScrollView) rootView, textInputLayoutNewSubDomain, editTextNewSubDomain, textViewDomain, buttonNegative, buttonPositive);
        }
        // Reached only by a break. getResourceName turns the int id into its readable resource
        // name, so a missing buttonNegative is reported by that name rather than by a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
