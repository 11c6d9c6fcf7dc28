/*
 * View binding for the list item layout that holds only its root view, with no child lookups.
 */
package unnamed;

import ru.velbefen.buses.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

public final class RootViewBinding implements ViewBinding {
    private final View rootView;

    private RootViewBinding(View rootView) {
        this.rootView = rootView;
    }

    public static RootViewBinding bind(View rootView) {
        // Rejects a null root with a NullPointerException naming the parameter, instead of
        // building an empty binding.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            return new RootViewBinding(rootView);
        }
    }

    public static RootViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching and added to parent only when attachToParent is true; parent
        // must then be non-null.
        View root = inflater.inflate(R.layout.list_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * @return The root view of this binding.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
