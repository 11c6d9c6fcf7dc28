/*
 * RecyclerView adapter for ticket order history rows. onCreateViewHolder inflates one
 * CardItemBinding per row. onBindViewHolder gives the row's holder the click listener, the base
 * view and the order at that position. The list passed to the constructor is stored as the same
 * reference, with no copy, so getItemCount follows any change made to it. setItems passes that
 * stored list and the new one to replaceAllItems, then redraws the rows.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import ru.velbefen.buses.extension.ExtensionsKt;
import ru.velbefen.buses.ui.base.BaseView;

public final class ItemsAdapter extends RecyclerView.Adapter<TicketViewHolder> {
    private ArrayList<HistoryDirectionsTicketOrder> items;
    private OnItemClickListener listener;
    private BaseView baseView;

    /**
     * Row click callback; it receives a long id.
     */
    public interface OnItemClickListener {
        void onItemClick(long id);
    }

    public ItemsAdapter(ArrayList<HistoryDirectionsTicketOrder> list, OnItemClickListener onItemClickListener, BaseView baseView) {
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(onItemClickListener, "listener");
        Intrinsics.checkNotNullParameter(baseView, "interactableActionable");
        this.items = list;
        this.listener = onItemClickListener;
        this.baseView = baseView;
    }

    /**
     * Public, so it can also be called outside onBindViewHolder. position must be inside items,
     * because ArrayList.get throws IndexOutOfBoundsException otherwise.
     */
    public void bindItem(TicketViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        OnItemClickListener onItemClickListener = this.listener;
        BaseView baseView = this.baseView;
        HistoryDirectionsTicketOrder ticketOrderDirections = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(ticketOrderDirections, "get(...)");
        holder.bind(onItemClickListener, baseView, ticketOrderDirections);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public TicketViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(from, "from(...)");
        // RecyclerView attaches row views itself, so the row is inflated unattached and only takes
        // its layout params from parent.
        CardItemBinding recyclerViewAdapterItemBinding = CardItemBinding.inflate(from, parent, false);
        Intrinsics.checkNotNullExpressionValue(recyclerViewAdapterItemBinding, "recyclerViewAdapterItemBinding(...)");
        return new TicketViewHolder(recyclerViewAdapterItemBinding);
    }

    public final void setItems(List<HistoryDirectionsTicketOrder> newList) {
        Intrinsics.checkNotNullParameter(newList, "newList");
        ExtensionsKt.replaceAllItems(this.items, newList);
        // Signals a full data change, so every bound row rebinds and no per-item change animations
        // run.
        notifyDataSetChanged();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(TicketViewHolder ticketViewHolder, int i) {
        bindItem(ticketViewHolder, i);
    }
}
