/*
 * View binding for a search bar layout: bind looks up the icon and SearchView children of a
 * ConstraintLayout root and keeps them in final fields.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.velbefen.buses.R;

public final class SearchLayoutBinding implements ViewBinding {
    public final ConstraintLayout container;
    public final AppCompatImageView searchIcon;
    public final SearchView searchView;
    private final ConstraintLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private SearchLayoutBinding(ConstraintLayout rootView, ConstraintLayout container, AppCompatImageView searchIcon, SearchView searchView) {
        this.rootView = rootView;
        this.container = container;
        this.searchIcon = searchIcon;
        this.searchView = searchView;
    }

    public static SearchLayoutBinding bind(View view) {
        // The root view must be a ConstraintLayout, or this cast throws ClassCastException.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.searchIcon);
        if (appCompatImageView != null) {
            SearchView searchView = (SearchView) ViewBindings.findChildViewById(view, R.id.searchView);
            if (searchView != null) {
                // The root is passed twice because it serves both as the binding root and as the
                // container field.
                return new SearchLayoutBinding(constraintLayout, constraintLayout, appCompatImageView, searchView);
            }
            int i = R.id.searchView;
            // Lookups run icon first, so if both children are missing the error names searchIcon;
            // the message uses the resource name of the missing ID.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
        int i2 = R.id.searchIcon;
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }
}
