/*
 * Gives typed access to the phone text view of a list row rooted in a LinearLayout. inflate makes
 * the row and always goes through bind, which looks the view up by id and throws when it is
 * absent, so a built binding always holds both views.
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
 * Views of the recycler_view_adapter_item2 layout. Every field is set once, in bind, and is never null.
 */
public final class RecyclerViewAdapterItemBinding2 implements ViewBinding {
    private final LinearLayout rootView;

    public final AppCompatTextView phoneView;

    private RecyclerViewAdapterItemBinding2(LinearLayout rootView, AppCompatTextView phoneView) {
        this.rootView = rootView;
        this.phoneView = phoneView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static RecyclerViewAdapterItemBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand after inflating, so bind always receives the row root and not
        // the parent.
        View root = inflater.inflate(R.layout.recycler_view_adapter_item2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RecyclerViewAdapterItemBinding2 bind(View rootView) {
        int id;
        // Breaking out of the block skips the constructor; id then names the view that could not
        // be found.
        missingId: {
            id = R.id.phoneView;
            AppCompatTextView phoneView = ViewBindings.findChildViewById(rootView, id);
            if (phoneView == null) {
                break missingId;
            }

            return new RecyclerViewAdapterItemBinding2((LinearLayout) rootView, phoneView);
        }
        // getResourceName turns the numeric id into its resource name, so the message names the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
