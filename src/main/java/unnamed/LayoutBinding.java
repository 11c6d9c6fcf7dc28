/*
 * Wraps an inflated layout_city_search_location view whose root is a LinearLayout. It exposes no
 * children, so bind only casts the root and never reports a missing view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import ru.velbefen.buses.R;

/**
 * Views of the layout_city_search_location layout. Every field is set once, in bind, and is never
 * null.
 */
public final class LayoutBinding implements ViewBinding {
    private final LinearLayout rootView;

    private LayoutBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_city_search_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutBinding bind(View rootView) {
        // A root that is not a LinearLayout throws ClassCastException here. When inflate was
        // called with attachToParent true, the view has already been added to the parent by then.
        return new LayoutBinding((LinearLayout) rootView);
    }
}
