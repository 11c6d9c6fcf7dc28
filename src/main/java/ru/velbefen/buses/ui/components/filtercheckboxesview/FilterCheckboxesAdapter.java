/*
 * Shows a list of FilterItem entries as checkbox rows, creating one FilterCheckboxViewHolder per
 * row and binding each to the item at its position together with the shared listener. The list is
 * stored as given, not copied, so the adapter shows whatever the caller's list holds. The listener
 * may be null, in which case toggles only change the items.
 */
package ru.velbefen.buses.ui.components.filtercheckboxesview;

import ru.velbefen.buses.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import unnamed.FilterItem;

public final class FilterCheckboxesAdapter extends RecyclerView.Adapter {
    private FilterCheckboxesView.OnCheckChangedListener listener;
    private List items;

    public FilterCheckboxesAdapter(FilterCheckboxesView.OnCheckChangedListener onCheckChangedListener, List list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.listener = onCheckChangedListener;
        this.items = list;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Every element must be a FilterItem, and every holder one made by onCreateViewHolder,
        // since both are cast without a check.
        onBindViewHolder((FilterCheckboxViewHolder) holder, i);
    }

    public void onBindViewHolder(FilterCheckboxViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(this.listener, position, (FilterItem) this.items.get(position));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public FilterCheckboxViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // checkbox list item layout
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_filter_checkbox, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new FilterCheckboxViewHolder(inflate);
    }

    public int getItemCount() {
        return this.items.size();
    }
}
