/*
 * Binds the views of the item_card layout to typed fields. inflate creates the layout, optionally
 * attaches it, and passes the root to bind. bind looks up each required child by id and either
 * returns a binding holding all of them or throws, naming the first id it could not find. The root
 * must be a FrameLayout, because bind casts it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.CustomTextInputEditText;
import com.google.android.material.textfield.CustomTextInputLayout;
import ru.velbefen.buses.R;

public final class ItemCardBinding implements ViewBinding {
    private final FrameLayout rootView;
    /**
     * These view references are fixed at construction and are never null, because bind constructs
     * the binding only after every lookup succeeds.
     */
    public final CardView cardView;
    public final ConstraintLayout contentLayout;
    public final CustomTextInputEditText titleEditText;
    public final CustomTextInputEditText subtitleEditText;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView valueText;
    public final CustomTextInputLayout titleInputLayout;
    public final CustomTextInputLayout subtitleInputLayout;

    private ItemCardBinding(FrameLayout rootView, CardView cardView, ConstraintLayout contentLayout, CustomTextInputEditText titleEditText, CustomTextInputEditText subtitleEditText, AppCompatImageView iconImage, AppCompatTextView valueText, CustomTextInputLayout titleInputLayout, CustomTextInputLayout subtitleInputLayout) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.titleEditText = titleEditText;
        this.subtitleEditText = subtitleEditText;
        this.iconImage = iconImage;
        this.valueText = valueText;
        this.titleInputLayout = titleInputLayout;
        this.subtitleInputLayout = subtitleInputLayout;
    }

    /**
     * Lookups run in a fixed order, and id is set to each view's id just before its lookup, so
     * when a view is missing, id still holds that view's id. For example, if card_view and
     * content_layout exist but title_edit_text does not, the chain stops there and the message
     * names title_edit_text.
     */
    public static ItemCardBinding bind(View rootView) {
        int id = R.id.card_view;
        CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, R.id.card_view);
        if (cardView != null) {
            id = R.id.content_layout;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.content_layout);
            if (contentLayout != null) {
                id = R.id.title_edit_text;
                CustomTextInputEditText titleEditText = (CustomTextInputEditText) ViewBindings.findChildViewById(rootView, R.id.title_edit_text);
                if (titleEditText != null) {
                    id = R.id.subtitle_edit_text;
                    CustomTextInputEditText subtitleEditText = (CustomTextInputEditText) ViewBindings.findChildViewById(rootView, R.id.subtitle_edit_text);
                    if (subtitleEditText != null) {
                        id = R.id.icon_image;
                        AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.icon_image);
                        if (iconImage != null) {
                            id = R.id.value_text;
                            AppCompatTextView valueText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.value_text);
                            if (valueText != null) {
                                id = R.id.title_input_layout;
                                CustomTextInputLayout titleInputLayout = (CustomTextInputLayout) ViewBindings.findChildViewById(rootView, R.id.title_input_layout);
                                if (titleInputLayout != null) {
                                    id = R.id.subtitle_input_layout;
                                    CustomTextInputLayout subtitleInputLayout = (CustomTextInputLayout) ViewBindings.findChildViewById(rootView, R.id.subtitle_input_layout);
                                    if (subtitleInputLayout != null) {
                                        // The root is cast only after all lookups succeed; a root
                                        // that is not a FrameLayout throws ClassCastException
                                        // here.
                                        return new ItemCardBinding((FrameLayout) rootView, cardView, contentLayout, titleEditText, subtitleEditText, iconImage, valueText, titleInputLayout, subtitleInputLayout);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * The layout is inflated with attach set to false, so inflation can use the parent's layout
     * params without adding the view; the view is added separately when requested. Passing true
     * with a null parent throws NullPointerException at addView.
     */
    public static ItemCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the FrameLayout that was passed to bind.
     */
    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
