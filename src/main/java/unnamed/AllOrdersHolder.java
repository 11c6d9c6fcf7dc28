package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The "all orders" row of the orders list. OrdersListAdapter sets its click listener.
 */
public final class AllOrdersHolder extends RecyclerView.ViewHolder {
    public AllOrdersHolder(AllOrdersItemBinding binding) {
        super(binding.getRoot());
    }
}
