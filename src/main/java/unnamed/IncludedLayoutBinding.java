/*
 * Binds the included_layout toolbar views. inflate builds the layout detached, adds it to the
 * parent only on request, and then calls bind. bind finds each child by ID in a fixed order and
 * either returns a binding holding all of them or throws a NullPointerException naming the first
 * ID it could not find. The root must be an AppBarLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ru.velbefen.buses.R;

/**
 * Views of the included_layout toolbar, shared by the screens that include it. Every field is set
 * once, in bind, and is never null.
 */
public final class IncludedLayoutBinding implements ViewBinding {
    private final AppBarLayout rootView;

    /**
     * The same object as rootView, exposed publicly; getRoot returns it too.
     */
    public final AppBarLayout appBarLayout;

    public final CollapsingToolbarLayout collapsingToolbarLayout;

    public final Toolbar toolbar;

    public final AppCompatTextView toolbarTitle;

    public final AppCompatTextView toolbarSubtitle;

    public final AppCompatTextView toolbarText;

    public final AppCompatTextView txtTitle;

    private IncludedLayoutBinding(AppBarLayout rootView, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout, Toolbar toolbar, AppCompatTextView toolbarTitle, AppCompatTextView toolbarSubtitle, AppCompatTextView toolbarText, AppCompatTextView txtTitle) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.toolbarSubtitle = toolbarSubtitle;
        this.toolbarText = toolbarText;
        this.txtTitle = txtTitle;
    }

    @Override
    public AppBarLayout getRoot() {
        return rootView;
    }

    public static IncludedLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The false flag makes inflate return the layout's own root rather than the parent, which
        // bind needs. Attaching is then done by hand, so parent must not be null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.included_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IncludedLayoutBinding bind(View rootView) {
        // Each step sets id before its lookup, so after a break id still holds the missing view's
        // ID. For example, if collapsingToolbarLayout and toolbar are found but toolbarTitle is
        // not, the loop stops there and toolbarTitle is the one reported.
        int id;
        missingId: {
            // The AppBarLayout root itself is not looked up, since it is rootView; the lookups
            // begin with its descendants.
            id = R.id.collapsingToolbarLayout;
            CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbarLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbarTitle;
            AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            id = R.id.toolbarSubtitle;
            AppCompatTextView toolbarSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarSubtitle == null) {
                break missingId;
            }

            id = R.id.toolbarText;
            AppCompatTextView toolbarText = ViewBindings.findChildViewById(rootView, id);
            if (toolbarText == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // rootView is passed twice, once as the root and once as appBarLayout. If the root is
            // not an AppBarLayout, the cast throws a ClassCastException even when every child was
            // found.
            return new IncludedLayoutBinding((AppBarLayout) rootView, (AppBarLayout) rootView, collapsingToolbarLayout, toolbar, toolbarTitle, toolbarSubtitle, toolbarText, txtTitle);
        }
        // getResourceName turns the int ID into its package:type/entry name, which makes the
        // exception message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
