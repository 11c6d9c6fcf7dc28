/*
 * Binds the dialog_restore_password layout, holding its FrameLayout root and nine required child
 * views. bind looks each child up by ID in a fixed order and throws on the first one missing, so a
 * binding always has every view. inflate inflates the layout and hands the root to bind.
 */
package unnamed;

import ru.velbefen.buses.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.CustomTextInputEditText;
import com.google.android.material.textfield.CustomTextInputLayout;

public final class  FormDialogBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CardView card;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final CustomTextInputEditText input;

    @NonNull
    public final CustomTextInputLayout inputLayout;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final RelativeLayout progressLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final AppCompatTextView subtitleView;

    /**
     * Parameter order differs from field order, since inputLayout follows progressBar here. bind
     * passes its arguments in exactly this order, so reorder both together.
     */
    private FormDialogBinding(@NonNull FrameLayout rootView, @NonNull CardView card,
            @NonNull ConstraintLayout container, @NonNull CustomTextInputEditText input,
            @NonNull AppCompatImageView image, @NonNull RelativeLayout progressLayout,
            @NonNull ProgressBar progressBar, @NonNull CustomTextInputLayout inputLayout,
            @NonNull AppCompatTextView titleView, @NonNull AppCompatTextView subtitleView) {
        this.rootView = rootView;
        this.card = card;
        this.container = container;
        this.input = input;
        this.image = image;
        this.progressLayout = progressLayout;
        this.progressBar = progressBar;
        this.inputLayout = inputLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * id always holds the ID being looked up, so breaking out of the missingId block leaves it
     * naming the absent view. For example, if R.id.editText is missing, card and container are
     * found first. The break then happens with id set to R.id.editText, and the message ends with
     * that ID's resource name. When several views are missing, only the first in this order is
     * reported.
     */
    @NonNull
    public static FormDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cardConfirm;
            CardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = R.id.contentContainer;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.editText;
            CustomTextInputEditText input = ViewBindings.findChildViewById(rootView, id);
            if (input == null) {
                break missingId;
            }

            id = R.id.imageViewClose;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.progressLayout;
            RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
            if (progressLayout == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.textInputLayout;
            CustomTextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
            if (inputLayout == null) {
                break missingId;
            }

            id = R.id.textTitle;
            AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.textSubtitle;
            AppCompatTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a FrameLayout, even when all the
            // children exist.
            return new FormDialogBinding((FrameLayout) rootView, card, container, input, image,
                    progressLayout, progressBar, inputLayout, titleView, subtitleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so callers never receive a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Always inflates with attachToRoot false so that bind receives the layout's own root, while
     * parent still supplies layout params. When attachToParent is true the root is added by hand,
     * and a null parent then fails at addView.
     */
    @NonNull
    public static FormDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_restore_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
