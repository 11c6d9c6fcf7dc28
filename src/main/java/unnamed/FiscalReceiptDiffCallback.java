/*
 * Tells DiffUtil how an old list of fiscal receipts maps onto a new one, so the receipts list is
 * updated with moves and changes instead of a full redraw. DiffUtil pairs rows by link with
 * areItemsTheSame, and calls areContentsTheSame only for pairs that matched.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;
import java.util.Objects;

import ru.velbefen.buses.swagger.model.FiscalReceipt;

/**
 * Receipts are the same item when their links are equal. The old list comes first, then the new
 * one.
 */
public final class FiscalReceiptDiffCallback extends DiffUtil.Callback {
    private final List<FiscalReceipt> oldList;
    private final List<FiscalReceipt> newList;

    public FiscalReceiptDiffCallback(List<FiscalReceipt> oldList, List<FiscalReceipt> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Objects.equals treats two null links as equal, so receipts without a link are paired
        // with each other.
        return Objects.equals(oldList.get(oldItemPosition).getLink(), newList.get(newItemPosition).getLink());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Relies on FiscalReceipt's equals, so a paired receipt whose other fields changed is
        // rebound in place.
        return Objects.equals(oldList.get(oldItemPosition), newList.get(newItemPosition));
    }
}
