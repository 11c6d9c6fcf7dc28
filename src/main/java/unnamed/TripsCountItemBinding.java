/*
 * Gives typed access to the single trips-count text view of a row with a LinearLayout root.
 * inflate builds the row and always passes it to bind, which finds the text view by id and throws
 * when it is missing.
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
 * Views of the trips_count_item layout. Every field is set once, in bind, and is never null.
 */
public final class TripsCountItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final AppCompatTextView textViewTripsCount;

    private TripsCountItemBinding(LinearLayout rootView, AppCompatTextView textViewTripsCount) {
        this.rootView = rootView;
        this.textViewTripsCount = textViewTripsCount;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static TripsCountItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The row is inflated unattached and added to the parent only afterwards, so bind gets the
        // row root and not the parent.
        View root = inflater.inflate(R.layout.trips_count_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TripsCountItemBinding bind(View rootView) {
        int id;
        // A failed lookup breaks out to the shared error path, with id still naming the view that
        // was not found.
        missingId: {
            id = R.id.textViewTripsCount;
            AppCompatTextView textViewTripsCount = ViewBindings.findChildViewById(rootView, id);
            if (textViewTripsCount == null) {
                break missingId;
            }

            // The root cast requires a LinearLayout and throws ClassCastException otherwise.
            return new TripsCountItemBinding((LinearLayout) rootView, textViewTripsCount);
        }
        // The numeric id becomes its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
