/*
 * Binds the item_loading layout, a RelativeLayout root holding a ProgressBar, to typed fields.
 * inflate creates the view and hands it to bind, which looks the bar up by id.
 */
package unnamed;

import ru.velbefen.buses.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoadingBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ProgressBar progressBar;

    private LoadingBinding(RelativeLayout rootView, ProgressBar progressBar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }

    public static LoadingBinding bind(View rootView) {
        int id = R.id.progressBar;
        String missingId;
        // A missing bar throws NullPointerException naming the resource.
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) {
            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root is cast to RelativeLayout, so any other root type throws ClassCastException.
        return new LoadingBinding((RelativeLayout) rootView, progressBar);
    }

    public static LoadingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        int layoutId = R.layout.item_loading;
        // The view is inflated unattached and added by hand, so parent must be non-null when
        // attachToRoot is true.
        View view = inflater.inflate(layoutId, parent, false);
        if (attachToRoot) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
