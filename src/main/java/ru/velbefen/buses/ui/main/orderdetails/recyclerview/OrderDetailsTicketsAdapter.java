package ru.velbefen.buses.ui.main.orderdetails.recyclerview;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.velbefen.buses.realm.realmstorages.CountryStorage;
import ru.velbefen.buses.realm.realmstorages.IdentityCardTypeStorage;
import ru.velbefen.buses.swagger.model.Ticket;
import ru.velbefen.buses.swagger.model.TicketOrder;

import unnamed.ItemTicketBinding2;
import unnamed.TicketViewHolder2;

/**
 * The tickets of one order. Each row reads the passenger's country and document names from the
 * listener's storages, and its barcode and share buttons report back to the listener.
 */
public final class OrderDetailsTicketsAdapter extends RecyclerView.Adapter<TicketViewHolder2> {
    private final List<Ticket> tickets;
    private TicketOrder.StatusEnum status;
    private final Listener listener;

    public interface Listener {
        void openBarcode(String urlString);

        void shareUrl(String urlString);

        CountryStorage provideCountryStorage();

        IdentityCardTypeStorage provideIdentityCardTypeStorage();
    }

    public OrderDetailsTicketsAdapter(List<Ticket> tickets, TicketOrder.StatusEnum status, Listener listener) {
        this.tickets = tickets;
        this.status = status;
        this.listener = listener;
    }

    /**
     * An unpaid order whose booking time ran out is cancelled; the rows are drawn again as such.
     */
    public final void notifyBookingExpired() {
        status = TicketOrder.StatusEnum.CANCELED;
        notifyDataSetChanged();
    }

    @Override
    public TicketViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TicketViewHolder2(ItemTicketBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(TicketViewHolder2 holder, int position) {
        holder.bind(listener, tickets.get(position), listener.provideCountryStorage(), listener.provideIdentityCardTypeStorage(), status);
    }

    @Override
    public int getItemCount() {
        return tickets.size();
    }
}
