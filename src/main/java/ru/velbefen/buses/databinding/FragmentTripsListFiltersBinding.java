/*
 * Binds the trip list filter screen: a toolbar include, chip and checkbox filter views, reset and
 * apply buttons, and a counter text. inflate creates the tree detached, optionally adds it to the
 * parent, and passes the root to bind. bind resolves each id in order and throws a
 * NullPointerException naming the first one missing, so an object is built only when all six views
 * exist.
 */
package ru.velbefen.buses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.velbefen.buses.R;
import ru.velbefen.buses.ui.components.filtercheckboxesview.FilterCheckboxesView;
import ru.velbefen.buses.ui.components.filterchipsview.FilterChipsView;
import unnamed.IncludedLayoutBinding;

/**
 * Views of the fragment_trips_list_filters layout. Every field is set once, in bind, and is never
 * null.
 */
public final class FragmentTripsListFiltersBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * A nested binding built from the child with id toolbar, not that view itself.
     */
    public final IncludedLayoutBinding toolbar;

    public final FilterChipsView chips;

    public final FilterCheckboxesView checkboxes;

    public final MaterialButton resetFiltersButton;

    public final MaterialButton applyFiltersButton;

    /**
     * A text view separate from applyFiltersButton, so the counter is set through this field
     * rather than through the button's own text.
     */
    public final AppCompatTextView applyFiltersButtonCounter;

    private FragmentTripsListFiltersBinding(LinearLayout rootView, IncludedLayoutBinding toolbar, FilterChipsView chips, FilterCheckboxesView checkboxes, MaterialButton resetFiltersButton, MaterialButton applyFiltersButton, AppCompatTextView applyFiltersButtonCounter) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.chips = chips;
        this.checkboxes = checkboxes;
        this.resetFiltersButton = resetFiltersButton;
        this.applyFiltersButton = applyFiltersButton;
        this.applyFiltersButtonCounter = applyFiltersButtonCounter;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The layout is inflated with attach false so bind receives the layout root, then added
     * manually when attachToParent is true; parent must be non-null in that case.
     */
    public static FragmentTripsListFiltersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_trips_list_filters, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup records its id first, so a break leaves id equal to the failed lookup. For
     * example, with chips present but checkboxes missing, the message names checkboxes. A view of
     * the wrong class under a required id throws ClassCastException instead.
     */
    public static FragmentTripsListFiltersBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            IncludedLayoutBinding binding_toolbar = IncludedLayoutBinding.bind(toolbar);

            id = R.id.chips;
            FilterChipsView chips = ViewBindings.findChildViewById(rootView, id);
            if (chips == null) {
                break missingId;
            }

            id = R.id.checkboxes;
            FilterCheckboxesView checkboxes = ViewBindings.findChildViewById(rootView, id);
            if (checkboxes == null) {
                break missingId;
            }

            id = R.id.resetFiltersButton;
            MaterialButton resetFiltersButton = ViewBindings.findChildViewById(rootView, id);
            if (resetFiltersButton == null) {
                break missingId;
            }

            id = R.id.applyFiltersButton;
            MaterialButton applyFiltersButton = ViewBindings.findChildViewById(rootView, id);
            if (applyFiltersButton == null) {
                break missingId;
            }

            id = R.id.applyFiltersButtonCounter;
            AppCompatTextView applyFiltersButtonCounter = ViewBindings.findChildViewById(rootView, id);
            if (applyFiltersButtonCounter == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout.
            return new FragmentTripsListFiltersBinding((LinearLayout) rootView, binding_toolbar, chips, checkboxes, resetFiltersButton, applyFiltersButton, applyFiltersButtonCounter);
        }
        // Reached only through a break. getResourceName turns the integer id into a readable
        // package:type/name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
