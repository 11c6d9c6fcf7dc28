/*
 * Tells DiffUtil how two Ticket lists relate. An old and a new item are the same ticket when their
 * numbers are equal, and unchanged when canRefund, passenger, seat, withoutSeat, status, price and
 * createDateTime all match. DiffUtil asks about contents only for pairs that areItemsTheSame
 * accepted.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import java.util.List;
import java.util.Objects;

import ru.velbefen.buses.swagger.model.Ticket;

public final class TicketDiffCallback extends DiffUtil.Callback {

    /**
     * Raw lists, so each element is cast to Ticket on access and a non-Ticket element throws
     * ClassCastException.
     */
    @NonNull
    private List newList;
    @NonNull
    private List old;

    /**
     * The new list comes first and the old list second; swapping them inverts every insert and
     * removal that DiffUtil reports.
     */
    public TicketDiffCallback(@NonNull List< Ticket > newList, @NonNull List< Ticket > old) {
        super();
        this.newList = newList;
        this.old = old;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Status uses == while the other fields use Objects.equals. If only the price differs,
        // this returns false and the item is reported as changed.
        return Objects.equals(((Ticket)this.old.get(oldItemPosition)).getCanRefund(), ((Ticket)this.newList.get(newItemPosition)).getCanRefund()) && Objects.equals(((Ticket)this.old.get(oldItemPosition)).getPassenger(), ((Ticket)this.newList.get(newItemPosition)).getPassenger()) && Objects.equals(((Ticket)this.old.get(oldItemPosition)).getSeat(), ((Ticket)this.newList.get(newItemPosition)).getSeat()) && Objects.equals(((Ticket)this.old.get(oldItemPosition)).getWithoutSeat(), ((Ticket)this.newList.get(newItemPosition)).getWithoutSeat()) && ((Ticket)this.old.get(oldItemPosition)).getStatus() == ((Ticket)this.newList.get(newItemPosition)).getStatus() && Objects.equals(((Ticket)this.old.get(oldItemPosition)).getPrice(), ((Ticket)this.newList.get(newItemPosition)).getPrice()) && Objects.equals(((Ticket)this.old.get(oldItemPosition)).getCreateDateTime(), ((Ticket)this.newList.get(newItemPosition)).getCreateDateTime());
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Objects.equals treats two null numbers as equal, so tickets without a number all match
        // one another.
        return Objects.equals(((Ticket)this.old.get(oldItemPosition)).getNumber(), ((Ticket)this.newList.get(newItemPosition)).getNumber());
    }

    @Override
    public int getNewListSize() {
        return this.newList.size();
    }

    @Override
    public int getOldListSize() {
        return this.old.size();
    }

}
