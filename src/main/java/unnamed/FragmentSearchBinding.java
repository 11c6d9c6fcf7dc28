/*
 * Collects the search screen's views under a FrameLayout root: a ScrollView, two
 * TextInputEditTexts, a swap button, a DateTabsView, a plain View, a search button, two
 * RecyclerViews each with a title text, and a progress FrameLayout. inflate creates the layout
 * from fragment_search and forwards its root to bind. bind resolves the twelve ids in declaration
 * order and throws NullPointerException naming the first absent one, so no binding exists with a
 * missing view. Unlike the other bindings, no include is bound here, so every field refers
 * directly to a view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import ru.velbefen.buses.R;
import ru.velbefen.buses.ui.components.DateTabsView;

/**
 * Views of the fragment_search layout. Every field is set once, in bind, and is never null.
 */
public final class FragmentSearchBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final ScrollView scrollView;

    public final TextInputEditText editTextDeparture;

    public final TextInputEditText editTextArrival;

    public final MaterialButton buttonSwapCities;

    /**
     * A project component class. bind assigns the view found at R.id.dateTabsView to this type, so
     * a different class at that id fails there with ClassCastException.
     */
    public final DateTabsView dateTabsView;

    /**
     * Kept as a plain View, so any view class at this id passes the lookup; only its presence is
     * checked.
     */
    public final View viewSelectedTab;

    public final MaterialButton buttonSearch;

    public final AppCompatTextView textViewHistoryOrdersTitle;

    public final RecyclerView recyclerViewHistoryOrders;

    public final AppCompatTextView textViewHistoryDirectionsTitle;

    public final RecyclerView recyclerViewHistoryDirections;

    /**
     * A FrameLayout like the root, but a separate view that bind finds among rootView's children
     * by id.
     */
    public final FrameLayout layoutProgress;

    private FragmentSearchBinding(FrameLayout rootView, ScrollView scrollView, TextInputEditText editTextDeparture, TextInputEditText editTextArrival, MaterialButton buttonSwapCities, DateTabsView dateTabsView, View viewSelectedTab, MaterialButton buttonSearch, AppCompatTextView textViewHistoryOrdersTitle, RecyclerView recyclerViewHistoryOrders, AppCompatTextView textViewHistoryDirectionsTitle, RecyclerView recyclerViewHistoryDirections, FrameLayout layoutProgress) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.editTextDeparture = editTextDeparture;
        this.editTextArrival = editTextArrival;
        this.buttonSwapCities = buttonSwapCities;
        this.dateTabsView = dateTabsView;
        this.viewSelectedTab = viewSelectedTab;
        this.buttonSearch = buttonSearch;
        this.textViewHistoryOrdersTitle = textViewHistoryOrdersTitle;
        this.recyclerViewHistoryOrders = recyclerViewHistoryOrders;
        this.textViewHistoryDirectionsTitle = textViewHistoryDirectionsTitle;
        this.recyclerViewHistoryDirections = recyclerViewHistoryDirections;
        this.layoutProgress = layoutProgress;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without attaching and adds the root to parent only on request, so bind always gets
     * the layout root rather than parent. A null parent with attachToParent true throws
     * NullPointerException in addView.
     */
    public static FragmentSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // fragment_search must have a FrameLayout root for the cast at the end of bind to succeed.
        View root = inflater.inflate(R.layout.fragment_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Stops at the first missing id in lookup order. If both editTextArrival and layoutProgress
     * are absent, id holds R.id.editTextArrival at the break, and only that id is named.
     */
    public static FragmentSearchBinding bind(View rootView) {
        int id;
        // Every failed lookup breaks out of this block. A full run returns from inside it, so the
        // lines after the block run only on a missing view.
        missingId: {
            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.editTextDeparture;
            TextInputEditText editTextDeparture = ViewBindings.findChildViewById(rootView, id);
            if (editTextDeparture == null) {
                break missingId;
            }

            id = R.id.editTextArrival;
            TextInputEditText editTextArrival = ViewBindings.findChildViewById(rootView, id);
            if (editTextArrival == null) {
                break missingId;
            }

            id = R.id.buttonSwapCities;
            MaterialButton buttonSwapCities = ViewBindings.findChildViewById(rootView, id);
            if (buttonSwapCities == null) {
                break missingId;
            }

            id = R.id.dateTabsView;
            DateTabsView dateTabsView = ViewBindings.findChildViewById(rootView, id);
            if (dateTabsView == null) {
                break missingId;
            }

            id = R.id.viewSelectedTab;
            View viewSelectedTab = ViewBindings.findChildViewById(rootView, id);
            if (viewSelectedTab == null) {
                break missingId;
            }

            id = R.id.buttonSearch;
            MaterialButton buttonSearch = ViewBindings.findChildViewById(rootView, id);
            if (buttonSearch == null) {
                break missingId;
            }

            id = R.id.textViewHistoryOrdersTitle;
            AppCompatTextView textViewHistoryOrdersTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewHistoryOrdersTitle == null) {
                break missingId;
            }

            id = R.id.recyclerViewHistoryOrders;
            RecyclerView recyclerViewHistoryOrders = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewHistoryOrders == null) {
                break missingId;
            }

            id = R.id.textViewHistoryDirectionsTitle;
            AppCompatTextView textViewHistoryDirectionsTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewHistoryDirectionsTitle == null) {
                break missingId;
            }

            id = R.id.recyclerViewHistoryDirections;
            RecyclerView recyclerViewHistoryDirections = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewHistoryDirections == null) {
                break missingId;
            }

            id = R.id.layoutProgress;
            FrameLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
            if (layoutProgress == null) {
                break missingId;
            }

            // Casts the root to FrameLayout; any other root type throws ClassCastException here,
            // after all twelve lookups have passed.
            return new FragmentSearchBinding((FrameLayout) rootView, scrollView, editTextDeparture, editTextArrival, buttonSwapCities, dateTabsView, viewSelectedTab, buttonSearch, textViewHistoryOrdersTitle, recyclerViewHistoryOrders, textViewHistoryDirectionsTitle, recyclerViewHistoryDirections, layoutProgress);
        }
        // Converts the failed int id into its resource name, of the form package:id/scrollView,
        // for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails with an exception instead of returning null, so callers never receive a binding
        // with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
