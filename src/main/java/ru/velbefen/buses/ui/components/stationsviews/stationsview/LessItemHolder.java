/*
 * Row holder for the "less" entry of the stations list. StationsAdapter creates it with an
 * inflated ItemLessBinding and then calls bindListener, which sends taps on the row's button to
 * the listener's onLessClick.
 */
package ru.velbefen.buses.ui.components.stationsviews.stationsview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ItemLessBinding;

public final class LessItemHolder extends RecyclerView.ViewHolder {
    private final ItemLessBinding binding;

    public LessItemHolder(ItemLessBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    private static final void notifyLessClick(StationsAdapter.ItemListener listener, View view) {
        if (listener != null) {
            listener.onLessClick();
        }
    }

    /**
     * A null listener is accepted: notifyLessClick checks it when the tap happens, so the tap then
     * does nothing.
     */
    public final void bindListener(final StationsAdapter.ItemListener listener) {
        this.binding.button.setOnClickListener(view -> notifyLessClick(listener, view));
    }
}
