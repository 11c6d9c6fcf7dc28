/*
 * Gives typed access to a list row made of an icon and a title under a LinearLayout root. inflate
 * creates the row, optionally adds it to the parent, and hands it to bind. bind finds each child
 * in turn and throws on the first missing one, naming it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velbefen.buses.R;

/**
 * Views of the recycler_view_iconed_adapter_item layout. Every field is set once, in bind, and is
 * never null.
 */
public final class RecyclerViewIconedAdapterItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final AppCompatImageView icon;

    public final AppCompatTextView title;

    private RecyclerViewIconedAdapterItemBinding(LinearLayout rootView, AppCompatImageView icon, AppCompatTextView title) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static RecyclerViewIconedAdapterItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the returned view the row itself; the later addView
        // does the attaching.
        View root = inflater.inflate(R.layout.recycler_view_iconed_adapter_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RecyclerViewIconedAdapterItemBinding bind(View rootView) {
        int id;
        missingId: {
            // The icon is looked up first, so when both views are missing the error names the
            // icon.
            id = R.id.icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // id is overwritten only after the icon was found, so at the error path it always
            // holds the id that failed.
            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded; the root cast requires a LinearLayout.
            return new RecyclerViewIconedAdapterItemBinding((LinearLayout) rootView, icon, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
