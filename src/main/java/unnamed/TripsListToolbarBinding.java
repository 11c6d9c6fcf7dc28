/*
 * Binds the views of the trips list toolbar layout to typed fields. inflate builds the view tree
 * from layout_trips_list_toolbar, adds it to the parent only when asked, and passes the root to
 * bind. bind looks up each required child by id in a fixed order and throws at the first one that
 * is absent, so a binding exists only when all were found. The root must be an AppBarLayout and is
 * stored twice, as the root and as appBarLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import ru.velbefen.buses.R;

/**
 * Views of the trips list app bar: the collapsing header with both cities and the date. Every
 * field is set once, in bind, and is never null.
 */
public final class TripsListToolbarBinding implements ViewBinding {
    private final AppBarLayout rootView;

    /**
     * Same instance as rootView: bind passes the root for both, so no id lookup is made for it.
     */
    public final AppBarLayout appBarLayout;

    public final CollapsingToolbarLayout collapsingToolbarLayout;

    /**
     * Declared as plain View, so any view class under this id is accepted.
     */
    public final View viewToolbarBackground;

    public final LinearLayout layoutHeader;

    public final TextInputEditText editTextCityFrom;

    public final TextInputEditText editTextCityTo;

    public final MaterialButton buttonSwapCities;

    public final AppCompatTextView textDate;

    public final Toolbar toolbar;

    public final AppCompatTextView toolbarTitle;

    private TripsListToolbarBinding(AppBarLayout rootView, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout, View viewToolbarBackground, LinearLayout layoutHeader, TextInputEditText editTextCityFrom, TextInputEditText editTextCityTo, MaterialButton buttonSwapCities, AppCompatTextView textDate, Toolbar toolbar, AppCompatTextView toolbarTitle) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.viewToolbarBackground = viewToolbarBackground;
        this.layoutHeader = layoutHeader;
        this.editTextCityFrom = editTextCityFrom;
        this.editTextCityTo = editTextCityTo;
        this.buttonSwapCities = buttonSwapCities;
        this.textDate = textDate;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    public AppBarLayout getRoot() {
        return rootView;
    }

    public static TripsListToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the call returns the layout root rather than parent;
        // a non-null parent still supplies the root's layout params.
        View root = inflater.inflate(R.layout.layout_trips_list_toolbar, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        // bind runs after addView, so if a view is missing the exception leaves the root already
        // attached to parent.
        return bind(root);
    }

    public static TripsListToolbarBinding bind(View rootView) {
        // Holds the id of the current lookup; after a break it names exactly the missing view.
        int id;
        // Any break leaves this block past the return, so the code below runs only when a lookup
        // returned null.
        missingId: {
            id = R.id.collapsingToolbarLayout;
            // ViewBindings.findChildViewById searches the children of rootView, not rootView
            // itself, and returns null when nothing matches.
            CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbarLayout == null) {
                break missingId;
            }

            id = R.id.viewToolbarBackground;
            View viewToolbarBackground = ViewBindings.findChildViewById(rootView, id);
            if (viewToolbarBackground == null) {
                break missingId;
            }

            id = R.id.layoutHeader;
            LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
            if (layoutHeader == null) {
                break missingId;
            }

            id = R.id.editTextCityFrom;
            TextInputEditText editTextCityFrom = ViewBindings.findChildViewById(rootView, id);
            if (editTextCityFrom == null) {
                break missingId;
            }

            id = R.id.editTextCityTo;
            TextInputEditText editTextCityTo = ViewBindings.findChildViewById(rootView, id);
            if (editTextCityTo == null) {
                break missingId;
            }

            id = R.id.buttonSwapCities;
            MaterialButton buttonSwapCities = ViewBindings.findChildViewById(rootView, id);
            if (buttonSwapCities == null) {
                break missingId;
            }

            id = R.id.textDate;
            AppCompatTextView textDate = ViewBindings.findChildViewById(rootView, id);
            if (textDate == null) {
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

            // Both casts throw ClassCastException if rootView is not an AppBarLayout.
            return new TripsListToolbarBinding((AppBarLayout) rootView, (AppBarLayout) rootView, collapsingToolbarLayout, viewToolbarBackground, layoutHeader, editTextCityFrom, editTextCityTo, buttonSwapCities, textDate, toolbar, toolbarTitle);
        }
        // Turns the numeric id into its full resource name, of the form package:id/name, for the
        // message; an id unknown to the resources makes this throw Resources.NotFoundException
        // instead.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout lacking a required view is reported as NullPointerException carrying that name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
