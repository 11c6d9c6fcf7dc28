/*
 * Shows FilterItem entries as single-choice chips laid out by a FlexboxLayoutManager. The adapter
 * binds each holder with itself as the click listener, so every chip click comes back to
 * onChipClick. That method marks only the clicked position checked, redraws all rows, then passes
 * the click on to the outer listener, if any.
 */
package ru.velbefen.buses.ui.components.filterchipsview;

import ru.velbefen.buses.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import unnamed.FilterItem;

public final class FilterChipsAdapter extends RecyclerView.Adapter implements FilterChipsView.OnChipClickListener {
    private FilterChipsView.OnChipClickListener listener;
    private List items;

    public FilterChipsAdapter(FilterChipsView.OnChipClickListener onChipClickListener, List list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.listener = onChipClickListener;
        this.items = list;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        onBindViewHolder((FilterChipViewHolder) holder, i);
    }

    @Override // ru.velbefen.buses.ui.components.filterchipsview.FilterChipsView.OnChipClickListener
    public void onChipClick(String type, int i) {
        Intrinsics.checkNotNullParameter(type, "type");
        // Selection is by position: with three items and i = 1 the states become false, true,
        // false, and clicking the chip that is already checked leaves it checked.
        int size = this.items.size();
        for (int i2 = 0; i2 < size; i2++) {
            ((FilterItem) this.items.get(i2)).setChecked(i == i2);
        }
        // The whole list is redrawn because the previously checked chip can be at any position.
        // The items are already updated when the outer listener is called.
        notifyDataSetChanged();
        FilterChipsView.OnChipClickListener onChipClickListener = this.listener;
        if (onChipClickListener != null) {
            onChipClickListener.onChipClick(type, i);
        }
    }

    public void onBindViewHolder(FilterChipViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(this, position, (FilterItem) this.items.get(position));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public FilterChipViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // chip list item layout
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_filter_chip, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        // A chip keeps its label's width; the one-line row scrolls instead of squeezing the chips.
        ((FlexboxLayoutManager.LayoutParams) inflate.getLayoutParams()).setFlexShrink(0f);
        return new FilterChipViewHolder(inflate);
    }

    public int getItemCount() {
        return this.items.size();
    }
}
