/*
 * Shows FiscalReceipt rows in a RecyclerView, handing each row's holder the single click listener
 * together with its receipt. The adapter holds the list object passed to the constructor.
 * updateReceipts computes a diff between that list and a new one, passes both lists to
 * ExtensionsKt.replaceAllItems, and then dispatches the diff. As a result, the adapter's row
 * notifications follow the computed differences rather than a full refresh.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import ru.velbefen.buses.extension.ExtensionsKt;
import ru.velbefen.buses.swagger.model.FiscalReceipt;

public final class FiscalReceiptAdapter extends RecyclerView.Adapter {

    private OnReceiptClickListener listener;
    /**
     * The same list object is used from construction onward; updateReceipts never assigns a new
     * one, so getItemCount reflects whatever replaceAllItems leaves in it.
     */
    private ArrayList<FiscalReceipt> receipts;

    public FiscalReceiptAdapter(OnReceiptClickListener listener, ArrayList<FiscalReceipt> list) {
        super();
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(list, "list");
        this.listener = listener;
        this.receipts = list;
    }

    /**
     * Reached through onBindViewHolder after its cast; position must be a valid index into
     * receipts.
     */
    public void bindViewHolder(FiscalReceiptsHolder fiscalReceiptsHolder, int position) {
        Intrinsics.checkNotNullParameter(fiscalReceiptsHolder, "abusesHolder");
        OnReceiptClickListener onReceiptClickListener = this.listener;
        FiscalReceipt fiscalReceipt = this.receipts.get(position);
        Intrinsics.checkNotNullExpressionValue(fiscalReceipt, "get(...)");
        // Every row gets the same listener instance, paired with the receipt at its own position.
        fiscalReceiptsHolder.bind(onReceiptClickListener, fiscalReceipt);
    }

    @Override
    public FiscalReceiptsHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(layoutInflaterFrom, "from(...)");
        // attachToRoot is false because RecyclerView attaches the row view itself.
        ItemTicketBinding binding = ItemTicketBinding.inflate(layoutInflaterFrom, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "recyclerViewAdapterItemBinding(...)");
        return new FiscalReceiptsHolder(binding);
    }

    public final void updateReceipts(ArrayList<FiscalReceipt> newList) {
        Intrinsics.checkNotNullParameter(newList, "newList");
        // The diff is calculated before the stored list is passed to replaceAllItems, so the
        // callback is built from the old rows and newList.
        DiffUtil.DiffResult diffResultCalculateDiff = DiffUtil.calculateDiff(new FiscalReceiptDiffCallback(this.receipts, newList));
        Intrinsics.checkNotNullExpressionValue(diffResultCalculateDiff, "calculateDiff(...)");
        ExtensionsKt.replaceAllItems(this.receipts, newList);
        // Dispatched last, after the stored list has been handled, so the notifications
        // RecyclerView receives match what getItemCount now reports.
        diffResultCalculateDiff.dispatchUpdatesTo(this);
    }

    @Override
    public int getItemCount() {
        return this.receipts.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((FiscalReceiptsHolder) holder, position);
    }

    /**
     * Passed unchanged to every holder in bindViewHolder; its one method takes the FiscalReceipt
     * of a row.
     */
    public interface OnReceiptClickListener {
        void onReceiptSelected(FiscalReceipt fiscalReceipt);
    }
}
