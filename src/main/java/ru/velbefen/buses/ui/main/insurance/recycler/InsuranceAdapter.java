/*
 * Shows the insurance choice rows and turns each row's taps into calls on one screen-level
 * Listener. The adapter keeps a single list that setItems refills, and onBindViewHolder wraps each
 * item in a per-row InsuranceListener that the holder calls. The item's type decides which
 * Listener method a radio tap reaches, while link taps pass their URL straight through.
 */
package ru.velbefen.buses.ui.main.insurance.recycler;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.velbefen.buses.model.InsuranceAdapterItem;
import ru.velbefen.buses.model.InsuranceAdapterItemType;

import unnamed.InsuranceViewHolder;
import unnamed.ItemInsuranceBinding;

/**
 * The insurance choice: a row's radio button accepts (ADD) or declines (DECLINE) the insurance,
 * and its rules link opens the document.
 */
public final class InsuranceAdapter extends RecyclerView.Adapter<InsuranceViewHolder> {
    /**
     * The constructor keeps the caller's list itself, so setItems also changes that list in place.
     */
    private final ArrayList<InsuranceAdapterItem> items;
    private final Listener listener;

    public interface Listener {
        void onDecline();

        void onDocumentClick(String url);

        void onAccept();
    }

    /**
     * What one row reports: its radio button, or its rules link.
     */
    public interface InsuranceListener {
        void onRadioClick();

        void onLinkClick(String url);
    }

    public InsuranceAdapter(ArrayList<InsuranceAdapterItem> items, Listener listener) {
        this.items = items;
        this.listener = listener;
    }

    public final void setItems(List<InsuranceAdapterItem> newItems) {
        // The identity check matters: clearing the adapter's own list before addAll would leave it
        // empty.
        if (newItems != items) {
            items.clear();
            items.addAll(newItems);
        }
        // Redraws even when the same list is passed, so a caller that edited the list directly can
        // call setItems with it to refresh.
        notifyDataSetChanged();
    }

    @Override
    public InsuranceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new InsuranceViewHolder(ItemInsuranceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(InsuranceViewHolder holder, int position) {
        InsuranceAdapterItem item = items.get(position);
        holder.bind(new InsuranceListener() {
            @Override
            public void onRadioClick() {
                // Any type other than DECLINE counts as accepting, so an ADD row reaches onAccept.
                if (item.getType() == InsuranceAdapterItemType.DECLINE) {
                    listener.onDecline();
                } else {
                    listener.onAccept();
                }
            }

            @Override
            public void onLinkClick(String url) {
                listener.onDocumentClick(url);
            }
        }, item);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
