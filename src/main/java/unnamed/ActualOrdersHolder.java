package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The "actual orders only" row of the orders list. OrdersListAdapter sets its click listener.
 */
public final class ActualOrdersHolder extends RecyclerView.ViewHolder {
    public ActualOrdersHolder(RelativeLayoutBinding binding) {
        super(binding.getRoot());
    }
}
