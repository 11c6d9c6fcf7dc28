/*
 * Binds the views of the single-input dialog layout to typed fields: card, title, content
 * container, edit text, icon, loading layout, progress bar, input layout and validation error
 * text. inflate creates the layout and passes its root to bind. bind looks up each view by ID and
 * fails on the first one that is absent. getRoot returns the root frame.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.CustomTextInputEditText;
import com.google.android.material.textfield.CustomTextInputLayout;
import ru.velbefen.buses.R;

public final class FormBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts it to FrameLayout, so a root of another type fails
     * with ClassCastException.
     */
    private final FrameLayout rootView;
    /**
     * Each public view field is non-null, because bind builds a binding only after every lookup
     * has succeeded.
     */
    public final CardView cardView;
    public final AppCompatTextView titleView;
    public final ConstraintLayout contentLayout;
    public final CustomTextInputEditText inputField;
    public final AppCompatImageView iconView;
    public final RelativeLayout loadingLayout;
    public final ProgressBar progressBar;
    public final CustomTextInputLayout inputLayout;
    public final AppCompatTextView errorText;

    /**
     * Private, so instances come only from bind, which ensures every argument is a view that was
     * found.
     */
    private FormBinding(FrameLayout rootView, CardView cardView, AppCompatTextView titleView, ConstraintLayout contentLayout, CustomTextInputEditText inputField, AppCompatImageView iconView, RelativeLayout loadingLayout, ProgressBar progressBar, CustomTextInputLayout inputLayout, AppCompatTextView errorText) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.inputField = inputField;
        this.iconView = iconView;
        this.loadingLayout = loadingLayout;
        this.progressBar = progressBar;
        this.inputLayout = inputLayout;
        this.errorText = errorText;
    }

    /**
     * Looks up the nine child views in a fixed order, and each nested check continues only if the
     * previous view was found. id is set again before every lookup, so when one fails the
     * exception names that first missing view; later views are not checked.
     */
    public static FormBinding bind(View rootView) {
        int id = R.id.cardContainer;
        CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
        if (cardView != null) {
            id = R.id.cardTitle;
            AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleView != null) {
                id = R.id.contentContainer;
                ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (contentLayout != null) {
                    id = R.id.editText;
                    CustomTextInputEditText inputField = (CustomTextInputEditText) ViewBindings.findChildViewById(rootView, id);
                    if (inputField != null) {
                        id = R.id.editTextIcon;
                        AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                        if (iconView != null) {
                            id = R.id.loadingLayout;
                            RelativeLayout loadingLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                            if (loadingLayout != null) {
                                id = R.id.progressBar;
                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                                if (progressBar != null) {
                                    id = R.id.textInputLayout;
                                    CustomTextInputLayout inputLayout = (CustomTextInputLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (inputLayout != null) {
                                        id = R.id.validationErrorText;
                                        AppCompatTextView errorText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (errorText != null) {
                                            return new FormBinding((FrameLayout) rootView, cardView, titleView, contentLayout, inputField, iconView, loadingLayout, progressBar, inputLayout, errorText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if the icon view is absent, id
        // still holds R.id.editTextIcon and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static FormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching and added to parent afterwards only when
        // attachToParent is true, so parent may be null only when it is false.
        View root = inflater.inflate(R.layout.dialog_single_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
