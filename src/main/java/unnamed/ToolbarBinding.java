/*
 * Binds the toolbar layout, whose root is an AppBarLayout, to typed fields; bind resolves three
 * required children and throws, naming the first one missing.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import ru.velbefen.buses.R;

public final class ToolbarBinding implements ViewBinding {
    private final AppBarLayout rootView;
    public final AppBarLayout appBarLayout;
    public final Toolbar toolbar;
    public final RelativeLayout contentLayout;
    public final AppCompatTextView titleText;

    private ToolbarBinding(AppBarLayout rootView, AppBarLayout appBarLayout, Toolbar toolbar, RelativeLayout contentLayout, AppCompatTextView titleText) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
    }

    public static ToolbarBinding bind(View rootView) {
        // The root is cast before any lookup, so a root of another type throws ClassCastException
        // here; the same object is stored as both rootView and appBarLayout.
        AppBarLayout appBarLayout = (AppBarLayout) rootView;
        // id tracks the view being looked up, so the message names the first missing one: if
        // toolbar is found but toolbar_layout is not, the message names toolbar_layout.
        int id = R.id.toolbar;
        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
        if (toolbar != null) {
            id = R.id.toolbar_layout;
            RelativeLayout contentLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.toolbar_layout);
            if (contentLayout != null) {
                id = R.id.title_text;
                AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.title_text);
                if (titleText != null) {
                    return new ToolbarBinding(appBarLayout, appBarLayout, toolbar, contentLayout, titleText);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Returns the same AppBarLayout object as appBarLayout.
     */
    @Override // androidx.viewbinding.ViewBinding
    public AppBarLayout getRoot() {
        return this.rootView;
    }
}
