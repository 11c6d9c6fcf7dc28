/*
 * View binding for the passenger_item layout. It holds only the LinearLayout root and looks up no
 * child views, so bind cannot fail on a missing id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import ru.velbefen.buses.R;

/**
 * Views of the passenger_item layout. Every field is set once, in bind, and is never null.
 */
public final class PassengerItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    private PassengerItemBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PassengerItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false still gives the root layout params from parent. The add
        // is done by hand just below, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.passenger_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PassengerItemBinding bind(View rootView) {
        // Unchecked cast: a root of any type other than LinearLayout throws ClassCastException.
        return new PassengerItemBinding((LinearLayout) rootView);
    }
}
