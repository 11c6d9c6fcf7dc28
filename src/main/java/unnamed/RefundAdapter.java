/*
 * RecyclerView adapter over TicketReturnAdapterItem rows where selection and refund flags live on
 * the items themselves. Every mutating method edits items in place and then calls
 * notifyDataSetChanged, so the whole list is rebound each time. The list passed to the constructor
 * is kept by reference, not copied, and setItems refills that same list, so the caller's list
 * changes with it. Binding hands each item and the shared RefundListener to a
 * TicketReturnViewHolder.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import ru.velbefen.buses.model.TicketReturnAdapterItem;
import ru.velbefen.buses.swagger.model.NewRefundResult;
import ru.velbefen.buses.swagger.model.RefundCheckResponse;
import ru.velbefen.buses.swagger.model.ShortTicketInfo;

public final class RefundAdapter extends RecyclerView.Adapter
{
    private List items;
    private RefundListener listener;

    public RefundAdapter(List list, RefundListener listener) {
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.items = list;
        this.listener = listener;
    }

    public final void selectItem(long id) {
        TicketReturnAdapterItem item = null;
        // Only the first item with a matching id is selected; when none matches nothing changes
        // but the list is still refreshed.
        for (Object o : this.items) {
            if (((TicketReturnAdapterItem) o).getIdForRefund() == id) {
                item = (TicketReturnAdapterItem) o;
                break;
            }
        }
        if (item != null) {
            item.setSelected(true);
        }
        notifyDataSetChanged();
    }

    public final void deselectAllRefundable() {
        final ArrayList refundable = new ArrayList<>();
        for (Object o : this.items) {
            // Items whose possibleRefundByUser is false keep their selection; a null flag fails
            // the check and throws instead of counting as false.
            final Boolean possibleRefundByUser = ((TicketReturnAdapterItem) o).getRefundCheckResponse().getPossibleRefundByUser();
            Intrinsics.checkNotNullExpressionValue(possibleRefundByUser, "isPossibleRefundByUser(...)");
            if (possibleRefundByUser) {
                refundable.add(o);
            }
        }
        for (Object o : refundable) {
            ((TicketReturnAdapterItem) o).setSelected(false);
        }
        notifyDataSetChanged();
    }

    public final boolean hasPaidItem() {
        for (Object o : this.items) {
            // Returns true at the first item with PAID status, false for an empty list.
            if (((TicketReturnAdapterItem) o).getStatus() == ShortTicketInfo.StatusEnum.PAID) {
                return o != null;
            }
        }
        return false;
    }

    public final boolean hasRefundableItem() {
        for (Object o : this.items) {
            final TicketReturnAdapterItem item = (TicketReturnAdapterItem) o;
            final Boolean possibleRefundByUser = item.getRefundCheckResponse().getPossibleRefundByUser();
            Intrinsics.checkNotNullExpressionValue(possibleRefundByUser, "isPossibleRefundByUser(...)");
            // True only if some refundable item is still unselected, i.e. selectAllRefundable
            // would change something.
            if (possibleRefundByUser && !item.isSelected()) {
                return o != null;
            }
        }
        return false;
    }

    /**
     * Despite the name, this sets canTryUserRefund on every item to b and leaves selection flags
     * as they are.
     */
    public final void setAllSelected(final boolean b) {
        final Collection results = new ArrayList<>(this.items.size());
        for (Object o : this.items) {
            ((TicketReturnAdapterItem) o).setCanTryUserRefund(b);
            results.add(Unit.INSTANCE);
        }
        this.notifyDataSetChanged();
    }

    public final void selectAllRefundable() {
        final ArrayList refundable = new ArrayList<>();
        for (Object o : this.items) {
            final Boolean possibleRefundByUser = ((TicketReturnAdapterItem) o).getRefundCheckResponse().getPossibleRefundByUser();
            Intrinsics.checkNotNullExpressionValue(possibleRefundByUser, "isPossibleRefundByUser(...)");
            // Non-refundable items are never selected here, so afterwards the selected set is the
            // refundable set plus any non-refundable items already selected.
            if (possibleRefundByUser) {
                refundable.add(o);
            }
        }
        for (Object o : refundable) {
            ((TicketReturnAdapterItem) o).setSelected(true);
        }
        this.notifyDataSetChanged();
    }

    public final void deselectItem(long id) {
        TicketReturnAdapterItem item = null;
        for (Object o : this.items) {
            // Mirrors selectItem: only the first match is cleared.
            if (((TicketReturnAdapterItem) o).getIdForRefund() == id) {
                item = (TicketReturnAdapterItem) o;
                break;
            }
        }
        if (item != null) {
            item.setSelected(false);
        }
        notifyDataSetChanged();
    }

    public final List getSelectedIds() {
        final ArrayList selected = new ArrayList<>();
        // Ids come back in list order; an empty list means nothing is selected.
        for (Object o : this.items) {
            if (((TicketReturnAdapterItem) o).isSelected()) {
                selected.add(o);
            }
        }
        final ArrayList list = new ArrayList<>(selected.size());
        for (Object o : selected) {
            list.add(((TicketReturnAdapterItem) o).getIdForRefund());
        }
        return list;
    }

    public final void applyRefundResults(List list2) {
        Intrinsics.checkNotNullParameter(list2, "refundResults");
        for (NewRefundResult result : (List<NewRefundResult>) list2) {
            TicketReturnAdapterItem item = null;
            // Each result is matched to the first item whose idForRefund equals its ticketId; a
            // result with a null ticketId matches nothing and is skipped.
            for (Object o : this.items) {
                final long idForRefund = ((TicketReturnAdapterItem) o).getIdForRefund();
                final Long ticketId = result.getTicketId();
                if (ticketId != null && idForRefund == ticketId.longValue()) {
                    item = (TicketReturnAdapterItem) o;
                    break;
                }
            }
            if (item != null) {
                // A matched item is deselected and takes the result's status.
                item.setSelected(false);
                final NewRefundResult.StatusEnum status = result.getStatus();
                Intrinsics.checkNotNullExpressionValue(status, "getStatus(...)");
                item.updateRefundStatus(status);
                final RefundCheckResponse response = item.getRefundCheckResponse();
                // It stays refundable only when the new status is PAID; any other status removes
                // it from what selectAllRefundable and hasRefundableItem consider.
                response.setPossibleRefundByUser(result.getStatus() == NewRefundResult.StatusEnum.PAID);
                item.setNewRefundResult(result);
            }
        }
        this.notifyDataSetChanged();
    }

    public final void setItems(final List list) {
        Intrinsics.checkNotNullParameter(list, "list");

        // Clearing before adding replaces the contents while keeping the same list object the
        // adapter and its caller share.
        this.items.clear();
        this.items.addAll((Collection) list);
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int n) {
        // Every holder comes from onCreateViewHolder as a TicketReturnViewHolder, so the cast
        // holds.
        this.bindItem((TicketReturnViewHolder)viewHolder, n);
    }

    @Override
    public TicketReturnViewHolder onCreateViewHolder(final ViewGroup viewGroup, int n) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        final LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        Intrinsics.checkNotNullExpressionValue(from, "from(...)");
        // attachToParent is false because RecyclerView attaches the row view itself; the view type
        // is ignored since all rows share one layout.
        final ItemTicketReturnBinding c = ItemTicketReturnBinding.inflate(from, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(c, "recyclerViewAdapterItemBinding(...)");
        return new TicketReturnViewHolder(c);
    }

    public void bindItem(final TicketReturnViewHolder ticketReturnViewHolder, int i) {
        Intrinsics.checkNotNullParameter(ticketReturnViewHolder, "holder");

        // The item at position i and the listener are handed over together, so the holder reports
        // back through RefundListener.
        ticketReturnViewHolder.bind((TicketReturnAdapterItem) this.items.get(i), this.listener);
    }

    /**
     * Callbacks from rows: a refund check toggled on or off, or a refund failure message.
     */
    public interface RefundListener
    {
        void onRefundChecked(final RefundCheckResponse response, final boolean checked);

        void onRefundFailed(final String message);
    }
}
