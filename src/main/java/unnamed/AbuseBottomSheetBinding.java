/*
 * Inflates the abuse bottom sheet layout and keeps its comment layout, comment field, contact
 * field and submit button as typed fields beside the FrameLayout root. inflate never lets the
 * inflater attach the view itself; it adds the view to the parent only when asked and then hands
 * it to bind. bind looks up the four required views in turn and throws on the first one that is
 * absent, naming it by its resource name.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.CustomTextInputEditText;
import com.google.android.material.textfield.CustomTextInputLayout;

import ru.velbefen.buses.R;

/**
 * Views of the abuse_bottom_sheet layout. Every field is set once, in bind, and is never null.
 */
public final class AbuseBottomSheetBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final CustomTextInputLayout commentLayout;

    public final CustomTextInputEditText commentField;

    public final CustomTextInputEditText contactEditText;

    public final MaterialButton submitButton;

    private AbuseBottomSheetBinding(FrameLayout rootView, CustomTextInputLayout commentLayout, CustomTextInputEditText commentField, CustomTextInputEditText contactEditText, MaterialButton submitButton) {
        this.rootView = rootView;
        this.commentLayout = commentLayout;
        this.commentField = commentField;
        this.contactEditText = contactEditText;
        this.submitButton = submitButton;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static AbuseBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root, which bind can cast.
        // When attachToParent is true, parent must not be null, or addView throws.
        View root = inflater.inflate(R.layout.abuse_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AbuseBottomSheetBinding bind(View rootView) {
        int id;
        // Each step stores its id before the search, so on a break, id still holds the view that
        // was missing. Success returns from inside the block and never reaches the throw.
        missingId: {
            id = R.id.commentLayout;
            CustomTextInputLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
            if (commentLayout == null) {
                break missingId;
            }

            id = R.id.commentField;
            CustomTextInputEditText commentField = ViewBindings.findChildViewById(rootView, id);
            if (commentField == null) {
                break missingId;
            }

            id = R.id.contactEditText;
            CustomTextInputEditText contactEditText = ViewBindings.findChildViewById(rootView, id);
            if (contactEditText == null) {
                break missingId;
            }

            id = R.id.submitButton;
            MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            // This cast needs the layout's top view to be a FrameLayout; otherwise it throws
            // ClassCastException.
            return new AbuseBottomSheetBinding((FrameLayout) rootView, commentLayout, commentField, contactEditText, submitButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName gives the full form package:type/entry. For example, a missing submit
        // button yields a message ending in id/submitButton.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
