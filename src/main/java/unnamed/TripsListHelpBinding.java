/*
 * Gives typed access to the help text view of a layout rooted in a LinearLayout. inflate creates
 * the layout and passes it to bind, which finds the text view and throws if it is absent.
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
 * Views of the trips_list_help layout. Every field is set once, in bind, and is never null.
 */
public final class TripsListHelpBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final AppCompatTextView helpText;

    private TripsListHelpBinding(LinearLayout rootView, AppCompatTextView helpText) {
        this.rootView = rootView;
        this.helpText = helpText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static TripsListHelpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the returned view is the layout root; attaching, when asked,
        // happens afterwards.
        View root = inflater.inflate(R.layout.trips_list_help, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TripsListHelpBinding bind(View rootView) {
        int id;
        // A missing view breaks out of this block; id still holds the id that was looked up.
        missingId: {
            id = R.id.helpText;
            AppCompatTextView helpText = ViewBindings.findChildViewById(rootView, id);
            if (helpText == null) {
                break missingId;
            }

            // Reached only when the help text was found; the root must be a LinearLayout.
            return new TripsListHelpBinding((LinearLayout) rootView, helpText);
        }
        // The message carries the resource name instead of the bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
