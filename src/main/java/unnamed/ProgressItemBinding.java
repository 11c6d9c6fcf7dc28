/*
 * View binding for the progress_item layout. It keeps only the FrameLayout root and looks up no
 * children, so bind fails only on a root of another type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import ru.velbefen.buses.R;

/**
 * Views of the progress_item layout. Every field is set once, in bind, and is never null.
 */
public final class ProgressItemBinding implements ViewBinding {
    private final FrameLayout rootView;

    private ProgressItemBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ProgressItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root takes layout params from parent but is added only below, when attachToParent is
        // true; that case needs a non-null parent.
        View root = inflater.inflate(R.layout.progress_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ProgressItemBinding bind(View rootView) {
        // Unchecked cast: any root other than a FrameLayout throws ClassCastException.
        return new ProgressItemBinding((FrameLayout) rootView);
    }
}
