/*
 * Wraps an inflated item_less layout and holds its one text view, which is found by id under a
 * LinearLayout root. Callers either go through inflate, which then calls bind, or pass an already
 * inflated view straight to bind.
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
 * Views of the item_less layout. Every field is set once, in bind, and is never null.
 */
public final class ItemLessBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final AppCompatTextView button;

    private ItemLessBinding(LinearLayout rootView, AppCompatTextView button) {
        this.rootView = rootView;
        this.button = button;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemLessBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with a real parent but false lets the inflater build layout params from the
        // parent without adding the view; the add happens only on request. A true flag with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.item_less, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemLessBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.button;
            AppCompatTextView button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            return new ItemLessBinding((LinearLayout) rootView, button);
        }
        // getResourceName turns the numeric id into its full resource name, so the message tells
        // which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
