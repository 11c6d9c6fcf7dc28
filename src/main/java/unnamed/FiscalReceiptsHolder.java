package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import ru.velbefen.buses.VelbefenApplication;
import ru.velbefen.buses.swagger.model.FiscalReceipt;

/**
 * Row for one fiscal receipt: shows its link, and a tap hands the receipt to the listener.
 */
public final class FiscalReceiptsHolder extends RecyclerView.ViewHolder {
    @Inject
    public PriceFormatter stringUtils;

    private final ItemTicketBinding binding;

    public FiscalReceiptsHolder(ItemTicketBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        VelbefenApplication.Companion.getAppComponent().injectFiscalReceiptsHolder(this);
    }

    /**
     * The click listener is replaced on every bind, so a recycled holder reports the receipt it
     * now shows.
     */
    public final void bind(FiscalReceiptAdapter.OnReceiptClickListener listener, FiscalReceipt receipt) {
        itemView.setOnClickListener(view -> listener.onReceiptSelected(receipt));
        binding.titleView.setText(receipt.getLink());
    }
}
