/*
 * Binds a row whose view is the root of a ToolbarButtonBinding and, once bindListener has run,
 * turns a click on its button into a call to the listener's onSavedFiltersCleared.
 */
package ru.velbefen.buses.ui.main.tripslist.recyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ToolbarButtonBinding;

public final class TripsListItemViewHolder2 extends RecyclerView.ViewHolder {
    private final ToolbarButtonBinding binding;

    public TripsListItemViewHolder2(ToolbarButtonBinding toolbarButtonBinding) {
        // The superclass call must come first, so a null binding fails on getRoot before the
        // parameter check runs.
        super(toolbarButtonBinding.getRoot());
        Intrinsics.checkNotNullParameter(toolbarButtonBinding, "binding");
        binding = toolbarButtonBinding;
    }

    private static final void handleClick(final TripsListAdapter.TripsListListener tripsListListener, View view) {
        Intrinsics.checkNotNullParameter(tripsListListener, "$listener");
        tripsListListener.onSavedFiltersCleared();
    }

    /**
     * A view keeps one click listener, so binding a recycled holder again replaces the previous
     * listener instead of adding another.
     */
    public final void bindListener(final TripsListAdapter.TripsListListener tripsListListener) {
        Intrinsics.checkNotNullParameter(tripsListListener, "listener");
        binding.button.setOnClickListener((view) -> handleClick(tripsListListener, view));
    }
}
