/*
 * Finds the name text view and the RecyclerView of the view_discounts layout and keeps them with
 * its root. inflate builds the layout and passes its root to bind, which returns the holder or
 * throws for the first view it cannot find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velbefen.buses.R;

/**
 * Views of the view_discounts layout. Every field is set once, in bind, and is never null.
 */
public final class ViewDiscountsBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final AppCompatTextView nameView;

    public final RecyclerView discountsContainerView;

    private ViewDiscountsBinding(LinearLayout rootView, AppCompatTextView nameView, RecyclerView discountsContainerView) {
        this.rootView = rootView;
        this.nameView = nameView;
        this.discountsContainerView = discountsContainerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewDiscountsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached returns the new root, which bind searches, rather than the parent.
        // If attachToParent is true, addView then attaches it, and a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.view_discounts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewDiscountsBinding bind(View rootView) {
        int id;
        // id is set before each lookup so the break leaves it on the missing view. For example, if
        // only discountsContainerView is absent, nameView is found, id holds
        // R.id.discountsContainerView, and that name goes into the message.
        missingId: {
            id = R.id.nameView;
            AppCompatTextView nameView = ViewBindings.findChildViewById(rootView, id);
            if (nameView == null) {
                break missingId;
            }

            id = R.id.discountsContainerView;
            RecyclerView discountsContainerView = ViewBindings.findChildViewById(rootView, id);
            if (discountsContainerView == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the layout's root is not a LinearLayout.
            return new ViewDiscountsBinding((LinearLayout) rootView, nameView, discountsContainerView);
        }
        // getResourceName gives the id's full package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
