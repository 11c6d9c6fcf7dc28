/*
 * Shows payment system rows and footer rows in a RecyclerView and reports taps through
 * PaymentSystemsListener. Each entry's type raw value serves as its view type. onCreateViewHolder
 * turns that value back into a PaymentSystemTableItemType and builds an item holder for ITEM or a
 * footer holder for anything else. onBindViewHolder gives the item holder its PaymentSystem and
 * gives the footer holder only the listener. updateItems replaces the whole list at once.
 */
package ru.velbefen.buses.ui.main.paymentsystems.recyclerview;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import ru.velbefen.buses.model.PaymentSystemTableItemType;
import ru.velbefen.buses.model.PaymentSystemsTableItem;
import ru.velbefen.buses.swagger.model.PaymentSystem;

import unnamed.ListItemBinding;
import unnamed.PaymentSystemsItemBinding;

public final class PaymentSystemsAdapter extends RecyclerView.Adapter {
    private PaymentSystemsListener listener;

    /**
     * A raw list whose elements are cast to PaymentSystemsTableItem when read. Any other element
     * type fails with ClassCastException in getItemViewType or onBindViewHolder.
     */
    private ArrayList items;

    public PaymentSystemsAdapter(PaymentSystemsListener listener, ArrayList list) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(list, "list");
        this.listener = listener;
        // The caller's list is kept by reference, unlike in updateItems, which copies it.
        this.items = list;
    }

    public final void updateItems(List list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // Copying means later changes to the passed list do not reach the adapter.
        // notifyDataSetChanged then redraws every row, since no finer set of changes is worked
        // out.
        this.items = new ArrayList((Collection) list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return ((PaymentSystemsTableItem)this.items.get(position)).getType().getRawValue();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof PaymentSystemsItemHolder) {
            PaymentSystem paymentSystem = ((PaymentSystemsTableItem)this.items.get(position)).getPaymentSystem();
            // An ITEM row whose payment system is null throws here instead of binding an empty
            // row.
            Intrinsics.checkNotNull(paymentSystem);
            ((PaymentSystemsItemHolder)holder).bind(this.listener, paymentSystem, position);
        } else if (holder instanceof PaymentSystemsFooterHolder) {
            ((PaymentSystemsFooterHolder)holder).bind(this.listener);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        switch (PaymentSystemTableItemType.Companion.findByRawValue(viewType)) {
            case ITEM:
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                Intrinsics.checkNotNullExpressionValue(inflater, "from(...)");
                PaymentSystemsItemBinding itemBinding = PaymentSystemsItemBinding.inflate(inflater, parent, false);
                Intrinsics.checkNotNullExpressionValue(itemBinding, "recyclerViewAdapterItemBinding(...)");
                return new PaymentSystemsItemHolder(itemBinding);
            default:
                // every other view type is shown as the footer
                inflater = LayoutInflater.from(parent.getContext());
                Intrinsics.checkNotNullExpressionValue(inflater, "from(...)");
                ListItemBinding footerBinding = ListItemBinding.inflate(inflater, parent, false);
                Intrinsics.checkNotNullExpressionValue(footerBinding, "recyclerViewAdapterItemBinding(...)");
                return new PaymentSystemsFooterHolder(footerBinding);
        }
    }

    /**
     * Item holders pass the tapped PaymentSystem to onPaymentSystemSelected, and footer holders
     * call only onFooterClicked.
     */
    public interface PaymentSystemsListener {
        void onPaymentSystemSelected(PaymentSystem paymentSystem);

        void onFooterClicked();
    }
}
