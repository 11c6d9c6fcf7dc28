/*
 * Finds the title text view and the RecyclerView of the view_filter_checkboxes layout and keeps
 * them with its root. inflate builds the layout and passes its root to bind, which looks both up
 * by id and returns the holder or throws for the first missing one.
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
 * Views of the view_filter_checkboxes layout. Every field is set once, in bind, and is never null.
 */
public final class ViewFilterCheckboxesBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final AppCompatTextView titleView;

    public final RecyclerView recyclerCheckboxes;

    private ViewFilterCheckboxesBinding(LinearLayout rootView, AppCompatTextView titleView, RecyclerView recyclerCheckboxes) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.recyclerCheckboxes = recyclerCheckboxes;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewFilterCheckboxesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached returns the new root, which bind must search, rather than the
        // parent. Attaching is done afterwards by addView, which throws NullPointerException if
        // asked to attach to a null parent.
        View root = inflater.inflate(R.layout.view_filter_checkboxes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewFilterCheckboxesBinding bind(View rootView) {
        int id;
        // Storing id before each lookup lets the code after the block name the missing view. For
        // example, if titleView is absent, recyclerCheckboxes is never searched, and the message
        // names titleView.
        missingId: {
            id = R.id.titleView;
            AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.recyclerCheckboxes;
            RecyclerView recyclerCheckboxes = ViewBindings.findChildViewById(rootView, id);
            if (recyclerCheckboxes == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, and a root of any other class throws
            // ClassCastException here.
            return new ViewFilterCheckboxesBinding((LinearLayout) rootView, titleView, recyclerCheckboxes);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
