package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Views of the header layout included in FormLayoutBinding; only its root is bound.
 */
public final class HeaderBinding implements ViewBinding {
    private final LinearLayout rootView;

    private HeaderBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static HeaderBinding bind(View rootView) {
        return new HeaderBinding((LinearLayout) rootView);
    }
}
