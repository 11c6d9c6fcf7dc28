package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The empty row at the end of a passengers list that keeps the last card clear of the buttons
 * below it.
 */
public final class FooterViewHolder extends RecyclerView.ViewHolder {
    public FooterViewHolder(PassengerItemBinding binding) {
        super(binding.getRoot());
    }
}
