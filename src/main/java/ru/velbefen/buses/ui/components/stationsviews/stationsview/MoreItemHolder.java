/*
 * Row holder for the "more" entry of the stations list. StationsAdapter creates it with an
 * inflated DatePickerDialogBinding and then calls bindListener, which sends taps on that layout's
 * button to the listener's onMoreClick.
 */
package ru.velbefen.buses.ui.components.stationsviews.stationsview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import unnamed.DatePickerDialogBinding;

public final class MoreItemHolder extends RecyclerView.ViewHolder {
    private final DatePickerDialogBinding binding;

    public MoreItemHolder(DatePickerDialogBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    private static final void notifyMoreClick(StationsAdapter.ItemListener listener, View view) {
        if (listener != null) {
            listener.onMoreClick();
        }
    }

    /**
     * Taps are ignored when the listener is null, because notifyMoreClick checks it at click time.
     */
    public final void bindListener(final StationsAdapter.ItemListener listener) {
        this.binding.button.setOnClickListener(view -> notifyMoreClick(listener, view));
    }
}
