/*
 * Gives typed access to the one title text view of a list row whose root is a LinearLayout.
 * inflate builds the view tree and passes it to bind, which finds the title and fails at once if
 * the layout lacks it.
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
 * Views of the recycler_view_adapter_item layout. Every field is set once, in bind, and is never
 * null.
 */
public final class RecyclerViewAdapterItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final AppCompatTextView title;

    private RecyclerViewAdapterItemBinding(LinearLayout rootView, AppCompatTextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static RecyclerViewAdapterItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The row is inflated detached and added afterwards, because inflating with attach set
        // would return the parent rather than the row's own root.
        View root = inflater.inflate(R.layout.recycler_view_adapter_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RecyclerViewAdapterItemBinding bind(View rootView) {
        int id;
        // With the labelled block, a failed lookup breaks out to one shared error path, and id
        // still holds the id being looked up.
        missingId: {
            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new RecyclerViewAdapterItemBinding((LinearLayout) rootView, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
