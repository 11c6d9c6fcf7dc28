/*
 * Footer row of the payment systems list: the whole row view is clickable, and each tap is
 * forwarded to the listener's onFooterClicked.
 */
package ru.velbefen.buses.ui.main.paymentsystems.recyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ListItemBinding;

public final class PaymentSystemsFooterHolder extends RecyclerView.ViewHolder {
    public PaymentSystemsFooterHolder(ListItemBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
    }

    private static final void notifyFooterClicked(PaymentSystemsAdapter.PaymentSystemsListener listener, View it) {
        Intrinsics.checkNotNullParameter(listener, "$listener");
        listener.onFooterClicked();
    }

    public final void bind(PaymentSystemsAdapter.PaymentSystemsListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Calling bind again on a recycled holder replaces the earlier click listener instead of
        // adding a second one.
        this.itemView.setOnClickListener((it) -> {
            notifyFooterClicked(listener, it);
        });
    }
}
