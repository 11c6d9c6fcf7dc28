/*
 * View binding for the payment_systems_item layout. bind finds the image and the two text views in
 * that order and throws a NullPointerException naming the first one missing. inflate builds the
 * tree under parent's layout params and then binds it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velbefen.buses.R;

/**
 * Views of the payment_systems_item layout. Every field is set once, in bind, and is never null.
 */
public final class PaymentSystemsItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final AppCompatImageView image;

    public final AppCompatTextView textTitle;

    public final AppCompatTextView textDescription;

    private PaymentSystemsItemBinding(LinearLayout rootView, AppCompatImageView image, AppCompatTextView textTitle, AppCompatTextView textDescription) {
        this.rootView = rootView;
        this.image = image;
        this.textTitle = textTitle;
        this.textDescription = textDescription;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PaymentSystemsItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach false here; the add below runs only when attachToParent is true, and then parent
        // must not be null.
        View root = inflater.inflate(R.layout.payment_systems_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PaymentSystemsItemBinding bind(View rootView) {
        // After a break, it still holds the id of the lookup that came back null.
        int id;
        missingId: {
            // Checked first. With both image and textTitle absent, the error names image.
            id = R.id.image;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.textTitle;
            AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.textDescription;
            AppCompatTextView textDescription = ViewBindings.findChildViewById(rootView, id);
            if (textDescription == null) {
                break missingId;
            }

            // LinearLayout cast on the root is unchecked; another root type throws
            // ClassCastException.
            return new PaymentSystemsItemBinding((LinearLayout) rootView, image, textTitle, textDescription);
        }
        // Reached only by a break, and reports the resource name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
