/*
 * Feeds a RecyclerView with a mixed list of rows: an all-orders toggle, an actual-orders toggle,
 * order cards and a loading spinner. Each row's type raw value becomes its view type,
 * onCreateViewHolder turns that value back into a holder, and onBindViewHolder wires clicks to the
 * listener. The public mutators that add rows filter out every progress row, re-add at most one at
 * the end, and then redraw the whole list with notifyDataSetChanged.
 */
package ru.velbefen.buses.ui.main.orderslist.recyclerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Objects;

import ru.velbefen.buses.extension.ExtensionsKt;
import ru.velbefen.buses.model.OrdersListAdapterItem;
import ru.velbefen.buses.model.OrdersListAdapterItemType;
import ru.velbefen.buses.swagger.model.TicketOrder;

import unnamed.ActualOrdersHolder;
import unnamed.AllOrdersHolder;
import unnamed.AllOrdersItemBinding;
import unnamed.CardItemBinding;
import unnamed.ProgressHolder;
import unnamed.ProgressItemBinding;
import unnamed.RelativeLayoutBinding;

public final class OrdersListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	private OrdersListAdapterListener listener;
	/**
	 * Not final, because removeProgressItems swaps in a new ArrayList. After that call, the list
	 * passed to the constructor no longer reflects what the adapter shows.
	 */
	private ArrayList<OrdersListAdapterItem> list;

	public interface OrdersListAdapterListener {
		void onActualOrdersSelected();
		void onAllOrdersSelected();
		void onOrderSelected(TicketOrder ticketOrder);
	}

	public OrdersListAdapter(OrdersListAdapterListener listener, ArrayList<OrdersListAdapterItem> list) {
		super();
		this.listener = listener;
		this.list = list;
	}

    /**
     * Filtering first keeps at most one progress row, and that row is always the last one.
     */
    private final void addProgressItem() {
        removeProgressItems();
        this.list.add(new OrdersListAdapterItem(OrdersListAdapterItemType.PROGRESS));
    }

    private static final void onAllOrdersClick(OrdersListAdapter this$0, View view) {
        this$0.listener.onAllOrdersSelected();
    }

    private static final void onActualOrdersClick(OrdersListAdapter this$0, View view) {
        this$0.listener.onActualOrdersSelected();
    }

    private final void removeProgressItems() {
        ArrayList<OrdersListAdapterItem> filtered = new ArrayList<>();
        for (OrdersListAdapterItem item : this.list) {
            if (item.getType() != OrdersListAdapterItemType.PROGRESS) {
                filtered.add(item);
            }
        }
        // Reassigns the field rather than editing in place, so later mutations act on the copy.
        this.list = new ArrayList<>(filtered);
    }

	// Prepends the current items to the new page, then replaces the list contents
	public final void mergeItems(ArrayList<OrdersListAdapterItem> newList, boolean needProgress) {
        // Mutates the caller's newList. For example, current rows [A, B, spinner] and a page [C,
        // D] give newList [A, B, spinner, C, D]. The progress filter that follows drops every
        // spinner, and when needProgress is true a single new spinner is added at the end.
        newList.addAll(0, this.list);
        ExtensionsKt.replaceAllItems(this.list, newList);
        if (needProgress) {
            addProgressItem();
        }
        else {
            removeProgressItems();
        }
        // A full refresh is needed because rows may be inserted, removed and reordered at once.
        // Without it the RecyclerView keeps stale counts.
        notifyDataSetChanged();
	}

	@Override
	public int getItemCount() {
        return this.list.size();
    }

	@Override
	public int getItemViewType(int position) {
        // onCreateViewHolder compares against this raw value, so distinct item types need distinct
        // raw values.
        return ((OrdersListAdapterItem) this.list.get(position)).getType().getRawValue();
    }

	public final void clearItems() {
        this.list.clear();
        notifyDataSetChanged();
	}

	public final void hideProgress() {
        removeProgressItems();
        notifyDataSetChanged();
	}

	public final void showProgress() {
        addProgressItem();
        notifyDataSetChanged();
	}

	/**
	 * Unlike mergeItems, drops the current rows and shows only newList, plus a trailing progress
	 * row when needProgress is true.
	 */
	public final void replaceItems(ArrayList<OrdersListAdapterItem> newList, boolean needProgress) {
        ExtensionsKt.replaceAllItems(this.list, newList);
        if (needProgress) {
            addProgressItem();
        }
        else {
            removeProgressItems();
        }
        notifyDataSetChanged();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Click listeners are set again on every bind because holders are recycled between
        // positions. ProgressHolder rows get no listener.
        if (holder instanceof AllOrdersHolder) {
            holder.itemView.setOnClickListener(view -> onAllOrdersClick(this, view));
        }
        else if (holder instanceof ActualOrdersHolder) {
            holder.itemView.setOnClickListener(view -> onActualOrdersClick(this, view));
        }
        else if (holder instanceof OrdersListOrderHolder) {
            OrdersListOrderHolder orderHolder = (OrdersListOrderHolder) holder;
            OrdersListAdapterListener listener = this.listener;
            TicketOrder ticketOrder = ((OrdersListAdapterItem) this.list.get(position)).getTicketOrder();
            // Any row whose view type fell through to the order card must carry a TicketOrder, or
            // this throws NullPointerException.
            Objects.requireNonNull(ticketOrder);
            orderHolder.bind(listener, ticketOrder);
        }
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == OrdersListAdapterItemType.ORDERS_ALL.getRawValue()) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            AllOrdersItemBinding binding = AllOrdersItemBinding.inflate(layoutInflater, parent, false);
            viewHolder = (RecyclerView.ViewHolder) new AllOrdersHolder(binding);
        }
        else if (viewType == OrdersListAdapterItemType.ORDERS_ACTUAL_ONLY.getRawValue()) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            RelativeLayoutBinding binding = RelativeLayoutBinding.inflate(layoutInflater, parent, false);
            viewHolder = (RecyclerView.ViewHolder) new ActualOrdersHolder(binding);
        }
        else if (viewType == OrdersListAdapterItemType.PROGRESS.getRawValue()) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            ProgressItemBinding binding = ProgressItemBinding.inflate(layoutInflater, parent, false);
            viewHolder = (RecyclerView.ViewHolder) new ProgressHolder(binding);
        }
        else {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            CardItemBinding binding = CardItemBinding.inflate(layoutInflater, parent, false);
            viewHolder = (RecyclerView.ViewHolder) new OrdersListOrderHolder(binding);
        }
        return viewHolder;
	}
}
