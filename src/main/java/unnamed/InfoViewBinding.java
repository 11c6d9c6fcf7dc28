/*
 * Binds the two-text info_view layout. inflate builds the layout without attaching it and adds it
 * to the parent only when asked. bind then looks up titleView and then valueView by ID and either
 * wraps them with the LinearLayout root or throws a NullPointerException naming the first one that
 * is missing.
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
 * Views of the info_view layout. Every field is set once, in bind, and is never null.
 */
public final class InfoViewBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final AppCompatTextView titleView;

    public final AppCompatTextView valueView;

    private InfoViewBinding(LinearLayout rootView, AppCompatTextView titleView, AppCompatTextView valueView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.valueView = valueView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static InfoViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout root itself, which the
        // LinearLayout cast in bind depends on.
        View root = inflater.inflate(R.layout.info_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static InfoViewBinding bind(View rootView) {
        int id;
        missingId: {
            // titleView is checked before valueView, so if both are missing, only titleView is
            // named.
            id = R.id.titleView;
            AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.valueView;
            AppCompatTextView valueView = ViewBindings.findChildViewById(rootView, id);
            if (valueView == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout, or a ClassCastException is
            // thrown.
            return new InfoViewBinding((LinearLayout) rootView, titleView, valueView);
        }
        // Reached only through a break, with id holding the ID of the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
