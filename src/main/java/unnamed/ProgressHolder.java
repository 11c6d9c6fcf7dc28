package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The loading row at the end of the orders list while the next page loads.
 */
public final class ProgressHolder extends RecyclerView.ViewHolder {
    public ProgressHolder(ProgressItemBinding binding) {
        super(binding.getRoot());
    }
}
