/*
 * Binds the item_discount row, a LinearLayout holding a name text and a value text. inflate builds
 * the row without attaching it and optionally adds it to the parent before calling bind. bind
 * looks up nameView and then valueView by ID and either returns a binding with both or throws a
 * NullPointerException naming the first missing ID.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velbefen.buses.R;

/**
 * Views of the item_discount layout. Every field is set once, in bind, and is never null.
 */
public final class ItemDiscountBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final AppCompatTextView nameView;

    public final AppCompatTextView valueView;

    private ItemDiscountBinding(LinearLayout rootView, AppCompatTextView nameView, AppCompatTextView valueView) {
        this.rootView = rootView;
        this.nameView = nameView;
        this.valueView = valueView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemDiscountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The row is inflated detached so the returned view is its root; attaching to the parent
        // happens only through the explicit addView.
        View root = inflater.inflate(R.layout.item_discount, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemDiscountBinding bind(View rootView) {
        int id;
        // Each step sets id before its lookup. For example, if nameView is found but valueView is
        // not, id is left at valueView's ID when the block breaks.
        missingId: {
            id = R.id.nameView;
            AppCompatTextView nameView = ViewBindings.findChildViewById(rootView, id);
            if (nameView == null) {
                break missingId;
            }

            id = R.id.valueView;
            AppCompatTextView valueView = ViewBindings.findChildViewById(rootView, id);
            if (valueView == null) {
                break missingId;
            }

            // Both text views are non-null by this point; only the LinearLayout cast can still
            // fail.
            return new ItemDiscountBinding((LinearLayout) rootView, nameView, valueView);
        }
        // Turns the saved ID into its resource name so the thrown message identifies the view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
