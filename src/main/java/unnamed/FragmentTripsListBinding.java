/*
 * Binds the trips-list screen of fragment_trips_list under a CoordinatorLayout root. The views
 * cover a toolbar include, a dismissible message row, a waiting section with image and text, a
 * remove-filters section, a SwipeRefreshLayout with a RecyclerView, error and empty sections with
 * their texts, and a ProgressBar. inflate builds the layout and passes its root to bind. bind
 * checks the seventeen ids in declaration order and builds the object only when every one is
 * found. The first missing id ends bind with a NullPointerException naming it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.velbefen.buses.R;

/**
 * Views of the fragment_trips_list layout. Every field is set once, in bind, and is never null.
 */
public final class FragmentTripsListBinding implements ViewBinding {
    private final CoordinatorLayout rootView;

    /**
     * Uses TripsListToolbarBinding instead of the IncludedLayoutBinding used by the other bindings
     * in this document, so the toolbar's children come from that class's fields.
     */
    public final TripsListToolbarBinding layoutToolbar;

    public final LinearLayout viewTripMessage;

    public final AppCompatTextView textTripMessage;

    public final MaterialButton buttonCloseTripMessage;

    public final LinearLayout layoutViewWaitForNewTrips;

    public final AppCompatImageView imageViewWaitForNewTrips;

    public final AppCompatTextView textWaitForNewTrips;

    public final LinearLayout layoutRemoveFilters;

    public final MaterialButton buttonRemoveFilters;

    public final LinearLayout layoutTrips;

    /**
     * Found by id directly from rootView, like recyclerTripsList; bind does not check that the
     * RecyclerView sits inside this layout.
     */
    public final SwipeRefreshLayout swipeRefreshLayout;

    public final RecyclerView recyclerTripsList;

    public final LinearLayout layoutTripsError;

    public final AppCompatTextView textTripsError;

    public final LinearLayout layoutEmpty;

    public final AppCompatTextView textEmpty;

    public final ProgressBar progressBar;

    /**
     * Only bind calls this, after all seventeen lookups succeed; its argument order must match the
     * call at the end of bind.
     */
    private FragmentTripsListBinding(CoordinatorLayout rootView, TripsListToolbarBinding layoutToolbar, LinearLayout viewTripMessage, AppCompatTextView textTripMessage, MaterialButton buttonCloseTripMessage, LinearLayout layoutViewWaitForNewTrips, AppCompatImageView imageViewWaitForNewTrips, AppCompatTextView textWaitForNewTrips, LinearLayout layoutRemoveFilters, MaterialButton buttonRemoveFilters, LinearLayout layoutTrips, SwipeRefreshLayout swipeRefreshLayout, RecyclerView recyclerTripsList, LinearLayout layoutTripsError, AppCompatTextView textTripsError, LinearLayout layoutEmpty, AppCompatTextView textEmpty, ProgressBar progressBar) {
        this.rootView = rootView;
        this.layoutToolbar = layoutToolbar;
        this.viewTripMessage = viewTripMessage;
        this.textTripMessage = textTripMessage;
        this.buttonCloseTripMessage = buttonCloseTripMessage;
        this.layoutViewWaitForNewTrips = layoutViewWaitForNewTrips;
        this.imageViewWaitForNewTrips = imageViewWaitForNewTrips;
        this.textWaitForNewTrips = textWaitForNewTrips;
        this.layoutRemoveFilters = layoutRemoveFilters;
        this.buttonRemoveFilters = buttonRemoveFilters;
        this.layoutTrips = layoutTrips;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.recyclerTripsList = recyclerTripsList;
        this.layoutTripsError = layoutTripsError;
        this.textTripsError = textTripsError;
        this.layoutEmpty = layoutEmpty;
        this.textEmpty = textEmpty;
        this.progressBar = progressBar;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without attaching and adds the root to parent only when asked, so the result always
     * wraps the layout root rather than parent. attachToParent true with a null parent throws
     * NullPointerException in addView.
     */
    public static FragmentTripsListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent even when not attaching lets the inflater build the root's layout params
        // for parent's type.
        View root = inflater.inflate(R.layout.fragment_trips_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Stops at the first missing id in lookup order. If textTripMessage and progressBar are both
     * absent, id holds R.id.textTripMessage at the break, so the later gap is not reported until
     * that one is fixed.
     */
    public static FragmentTripsListBinding bind(View rootView) {
        int id;
        // Every failed lookup breaks out of this labelled block. A full run returns from inside
        // it, so the lines after the block run only on failure.
        missingId: {
            id = R.id.layoutToolbar;
            // Found as a plain View because it is an include; the nested binding then resolves its
            // children.
            View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
            if (layoutToolbar == null) {
                break missingId;
            }
            // Runs before the other sixteen lookups, so anything the nested bind throws leaves
            // this method before viewTripMessage is checked.
            TripsListToolbarBinding binding_layoutToolbar = TripsListToolbarBinding.bind(layoutToolbar);

            id = R.id.viewTripMessage;
            LinearLayout viewTripMessage = ViewBindings.findChildViewById(rootView, id);
            if (viewTripMessage == null) {
                break missingId;
            }

            id = R.id.textTripMessage;
            AppCompatTextView textTripMessage = ViewBindings.findChildViewById(rootView, id);
            if (textTripMessage == null) {
                break missingId;
            }

            id = R.id.buttonCloseTripMessage;
            MaterialButton buttonCloseTripMessage = ViewBindings.findChildViewById(rootView, id);
            if (buttonCloseTripMessage == null) {
                break missingId;
            }

            id = R.id.layoutViewWaitForNewTrips;
            LinearLayout layoutViewWaitForNewTrips = ViewBindings.findChildViewById(rootView, id);
            if (layoutViewWaitForNewTrips == null) {
                break missingId;
            }

            id = R.id.imageViewWaitForNewTrips;
            AppCompatImageView imageViewWaitForNewTrips = ViewBindings.findChildViewById(rootView, id);
            if (imageViewWaitForNewTrips == null) {
                break missingId;
            }

            id = R.id.textWaitForNewTrips;
            AppCompatTextView textWaitForNewTrips = ViewBindings.findChildViewById(rootView, id);
            if (textWaitForNewTrips == null) {
                break missingId;
            }

            id = R.id.layoutRemoveFilters;
            LinearLayout layoutRemoveFilters = ViewBindings.findChildViewById(rootView, id);
            if (layoutRemoveFilters == null) {
                break missingId;
            }

            id = R.id.buttonRemoveFilters;
            MaterialButton buttonRemoveFilters = ViewBindings.findChildViewById(rootView, id);
            if (buttonRemoveFilters == null) {
                break missingId;
            }

            id = R.id.layoutTrips;
            LinearLayout layoutTrips = ViewBindings.findChildViewById(rootView, id);
            if (layoutTrips == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.recyclerTripsList;
            RecyclerView recyclerTripsList = ViewBindings.findChildViewById(rootView, id);
            if (recyclerTripsList == null) {
                break missingId;
            }

            id = R.id.layoutTripsError;
            LinearLayout layoutTripsError = ViewBindings.findChildViewById(rootView, id);
            if (layoutTripsError == null) {
                break missingId;
            }

            id = R.id.textTripsError;
            AppCompatTextView textTripsError = ViewBindings.findChildViewById(rootView, id);
            if (textTripsError == null) {
                break missingId;
            }

            id = R.id.layoutEmpty;
            LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
            if (layoutEmpty == null) {
                break missingId;
            }

            id = R.id.textEmpty;
            AppCompatTextView textEmpty = ViewBindings.findChildViewById(rootView, id);
            if (textEmpty == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // rootView must be a CoordinatorLayout for this cast; a layout with another root type
            // throws ClassCastException here, after every lookup has passed.
            return new FragmentTripsListBinding((CoordinatorLayout) rootView, binding_layoutToolbar, viewTripMessage, textTripMessage, buttonCloseTripMessage, layoutViewWaitForNewTrips, imageViewWaitForNewTrips, textWaitForNewTrips, layoutRemoveFilters, buttonRemoveFilters, layoutTrips, swipeRefreshLayout, recyclerTripsList, layoutTripsError, textTripsError, layoutEmpty, textEmpty, progressBar);
        }
        // Converts the failed int id into its resource name, of the form package:id/layoutEmpty,
        // so the message names the view.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so no caller ever holds a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
