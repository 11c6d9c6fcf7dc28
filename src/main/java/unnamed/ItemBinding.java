/*
 * Binds the item layout, whose only bound view is its FrameLayout root. inflate builds the layout
 * without attaching it and optionally adds it to the parent, then bind wraps the root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import ru.velbefen.buses.R;

/**
 * Views of the item layout; BindingViewHolder uses only its root.
 */
public final class ItemBinding implements ViewBinding {
    private final FrameLayout rootView;

    private ItemBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent = false keeps inflate returning the FrameLayout itself, not the parent.
        View root = inflater.inflate(R.layout.item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemBinding bind(View rootView) {
        // No child lookups happen here, so this never throws the missing-view
        // NullPointerException; a root that is not a FrameLayout fails the cast instead.
        return new ItemBinding((FrameLayout) rootView);
    }
}
