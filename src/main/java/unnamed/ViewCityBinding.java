/*
 * Finds the two text views of the view_city layout and keeps them with the layout's root. inflate
 * builds the layout and passes the new root to bind. bind looks each child up by id, then returns
 * the holder or throws for the first view it cannot find.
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
 * Views of the view_city layout. Every field is set once, in bind, and is never null.
 */
public final class ViewCityBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final AppCompatTextView textViewHint;

    public final AppCompatTextView textViewValue;

    private ViewCityBinding(LinearLayout rootView, AppCompatTextView textViewHint, AppCompatTextView textViewValue) {
        this.rootView = rootView;
        this.textViewHint = textViewHint;
        this.textViewValue = textViewValue;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewCityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached makes the call return the new root, which bind must search, rather
        // than the parent. Attaching is then done by hand, and addView throws NullPointerException
        // if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.view_city, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewCityBinding bind(View rootView) {
        int id;
        missingId: {
            // Writing id before each lookup means that, after a break, the code below the block
            // names the exact view that was not found.
            id = R.id.textViewHint;
            AppCompatTextView textViewHint = ViewBindings.findChildViewById(rootView, id);
            if (textViewHint == null) {
                break missingId;
            }

            id = R.id.textViewValue;
            AppCompatTextView textViewValue = ViewBindings.findChildViewById(rootView, id);
            if (textViewValue == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new ViewCityBinding((LinearLayout) rootView, textViewHint, textViewValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
