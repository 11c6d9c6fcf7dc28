/*
 * Holds typed references to the review form's views: a toolbar include, a description text, an
 * AppCompatRatingBar, an ErrorTextView, two text-input layouts with their edit texts, a send
 * button and a loading FrameLayout. inflate builds the view tree from fragment_review_request and
 * hands its root to bind. bind looks up each child by id and calls the private constructor only
 * after every lookup succeeds. If the layout lacks any listed id, bind throws NullPointerException
 * naming that id, so a caller gets either every view or no binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.ErrorTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.CustomTextInputEditText;
import com.google.android.material.textfield.CustomTextInputLayout;

import ru.velbefen.buses.R;

/**
 * Views of the fragment_review_request layout. Every field is set once, in bind, and is never
 * null.
 */
public final class FragmentReviewRequestBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * A nested binding rather than a raw View, so the toolbar's own children are reached through
     * this object's fields.
     */
    public final IncludedLayoutBinding toolbarLayout;

    public final AppCompatTextView tvDescription;

    public final AppCompatRatingBar rbRating;

    /**
     * Typed ErrorTextView although its name starts like the two CustomTextInputLayout fields; bind
     * assigns the lookup result to this type, so any other view class at R.id.tilRating fails
     * there with ClassCastException.
     */
    public final ErrorTextView tilRating;

    public final CustomTextInputLayout textInputLayoutName;

    public final CustomTextInputEditText editTextName;

    public final CustomTextInputLayout textInputLayoutComment;

    public final CustomTextInputEditText editTextComment;

    public final MaterialButton btnSend;

    public final FrameLayout vLoading;

    /**
     * Only bind calls this, after every lookup has passed; its argument order must match the
     * single call at the end of bind.
     */
    private FragmentReviewRequestBinding(LinearLayout rootView, IncludedLayoutBinding toolbarLayout, AppCompatTextView tvDescription, AppCompatRatingBar rbRating, ErrorTextView tilRating, CustomTextInputLayout textInputLayoutName, CustomTextInputEditText editTextName, CustomTextInputLayout textInputLayoutComment, CustomTextInputEditText editTextComment, MaterialButton btnSend, FrameLayout vLoading) {
        this.rootView = rootView;
        this.toolbarLayout = toolbarLayout;
        this.tvDescription = tvDescription;
        this.rbRating = rbRating;
        this.tilRating = tilRating;
        this.textInputLayoutName = textInputLayoutName;
        this.editTextName = editTextName;
        this.textInputLayoutComment = textInputLayoutComment;
        this.editTextComment = editTextComment;
        this.btnSend = btnSend;
        this.vLoading = vLoading;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without attaching and then adds the root to parent when asked, so bind always
     * receives the layout's own root rather than parent. With attachToParent true, a null parent
     * makes addView throw NullPointerException.
     */
    public static FragmentReviewRequestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent even with attach false lets the inflater build the root's layout params
        // for parent's type.
        View root = inflater.inflate(R.layout.fragment_review_request, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks ids in a fixed order and stops at the first missing one. If both rbRating and btnSend
     * are absent, id still holds R.id.rbRating at the break, so only rbRating is named in the
     * exception.
     */
    public static FragmentReviewRequestBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of this labelled block. A complete run returns from inside
        // it, so the code after the block runs only on failure.
        missingId: {
            id = R.id.toolbarLayout;
            View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }
            // The nested bind runs before the later lookups, so anything it throws leaves this
            // method before tvDescription and the rest are checked.
            IncludedLayoutBinding binding_toolbarLayout = IncludedLayoutBinding.bind(toolbarLayout);

            id = R.id.tvDescription;
            AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.rbRating;
            AppCompatRatingBar rbRating = ViewBindings.findChildViewById(rootView, id);
            if (rbRating == null) {
                break missingId;
            }

            id = R.id.tilRating;
            ErrorTextView tilRating = ViewBindings.findChildViewById(rootView, id);
            if (tilRating == null) {
                break missingId;
            }

            id = R.id.textInputLayoutName;
            CustomTextInputLayout textInputLayoutName = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayoutName == null) {
                break missingId;
            }

            id = R.id.editTextName;
            CustomTextInputEditText editTextName = ViewBindings.findChildViewById(rootView, id);
            if (editTextName == null) {
                break missingId;
            }

            id = R.id.textInputLayoutComment;
            CustomTextInputLayout textInputLayoutComment = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayoutComment == null) {
                break missingId;
            }

            id = R.id.editTextComment;
            CustomTextInputEditText editTextComment = ViewBindings.findChildViewById(rootView, id);
            if (editTextComment == null) {
                break missingId;
            }

            id = R.id.btnSend;
            MaterialButton btnSend = ViewBindings.findChildViewById(rootView, id);
            if (btnSend == null) {
                break missingId;
            }

            id = R.id.vLoading;
            FrameLayout vLoading = ViewBindings.findChildViewById(rootView, id);
            if (vLoading == null) {
                break missingId;
            }

            // The cast requires rootView to be the layout's LinearLayout root; any other type
            // throws ClassCastException here, even after every lookup has passed.
            return new FragmentReviewRequestBinding((LinearLayout) rootView, binding_toolbarLayout, tvDescription, rbRating, tilRating, textInputLayoutName, editTextName, textInputLayoutComment, editTextComment, btnSend, vLoading);
        }
        // Turns the int id into its resource name, of the form package:id/vLoading, so the message
        // names the view instead of printing a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
