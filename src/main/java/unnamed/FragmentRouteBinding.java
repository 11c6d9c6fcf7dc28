/*
 * Gives typed access to fragment_route's toolbar include, three MaterialButtons and a ProgressBar
 * under a LinearLayout root. inflate builds the layout and passes its root to bind. bind checks
 * the five ids in order and constructs the binding only when all are present; otherwise it throws
 * NullPointerException naming the first missing id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.velbefen.buses.R;

/**
 * Views of the fragment_route layout. Every field is set once, in bind, and is never null.
 */
public final class FragmentRouteBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * A nested binding rather than a View, so the toolbar's children are reached through its own
     * fields.
     */
    public final IncludedLayoutBinding toolbar;

    public final MaterialButton btnZoomIn;

    public final MaterialButton btnZoomOut;

    public final MaterialButton btnOk;

    public final ProgressBar progressBar;

    private FragmentRouteBinding(LinearLayout rootView, IncludedLayoutBinding toolbar, MaterialButton btnZoomIn, MaterialButton btnZoomOut, MaterialButton btnOk, ProgressBar progressBar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.btnZoomIn = btnZoomIn;
        this.btnZoomOut = btnZoomOut;
        this.btnOk = btnOk;
        this.progressBar = progressBar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with attach false and adds the root to parent afterwards, so the return value stays
     * the layout root that bind needs. With attachToParent true, a null parent throws
     * NullPointerException in addView.
     */
    public static FragmentRouteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_route, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentRouteBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Runs before the button lookups, so an exception from the nested bind surfaces before
            // any button id is checked.
            IncludedLayoutBinding binding_toolbar = IncludedLayoutBinding.bind(toolbar);

            id = R.id.btnZoomIn;
            MaterialButton btnZoomIn = ViewBindings.findChildViewById(rootView, id);
            if (btnZoomIn == null) {
                break missingId;
            }

            id = R.id.btnZoomOut;
            MaterialButton btnZoomOut = ViewBindings.findChildViewById(rootView, id);
            if (btnZoomOut == null) {
                break missingId;
            }

            id = R.id.btnOk;
            MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // rootView must be a LinearLayout here, or this cast throws ClassCastException.
            return new FragmentRouteBinding((LinearLayout) rootView, binding_toolbar, btnZoomIn, btnZoomOut, btnOk, progressBar);
        }
        // id still holds the last value assigned before the break. If btnZoomOut and progressBar
        // are both missing, only btnZoomOut is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
