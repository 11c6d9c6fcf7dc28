/*
 * RecyclerView adapter with one row per PassengerFieldSet kept in a TicketBookPassengerSeatsModel.
 * A tariff response, a cache restore or a new passenger list is applied to the model first, then
 * notifyDataSetChanged rebinds every row. To bind a row, the model splits the seat state's
 * available seats into free and selected groups. The adapter passes those groups, the row, both
 * storages, the listener and the seat-layout flags to the holder. stringUtils is filled by field
 * injection at the end of the constructor.
 */
package ru.velbefen.buses.ui.main.ticketbook.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;
import java.util.TreeSet;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import ru.velbefen.buses.VelbefenApplication;
import ru.velbefen.buses.extension.ExtensionsKt;
import ru.velbefen.buses.model.TariffData;
import ru.velbefen.buses.realm.realmstorages.CountryStorage;
import ru.velbefen.buses.realm.realmstorages.IdentityCardTypeStorage;
import ru.velbefen.buses.swagger.model.BookingPassengerTariffsResponse;

import unnamed.PriceFormatter;
import unnamed.ItemTicketBookPassengerSeatsBinding;
import unnamed.SeatBookingState;

public final class TicketBookPassengerSeatsAdapter extends RecyclerView.Adapter<TicketBookPassengerSeatsHolder> {
    private TicketBookPassengerSeatsModel model;
    private CountryStorage countriesStorage;
    private IdentityCardTypeStorage identityCardTypesStorage;
    private Listener listener;
    @Inject
    public PriceFormatter stringUtils;
    private SeatBookingState seatsManager;

    /**
     * What a passenger row reports to the booking screen.
     */
    public interface Listener {
        boolean isTariffsLoading();

        void onAllowWithoutSeatChanged();

        void onPassengerSeatBaggageTariffAdded();

        void onPassengerSeatBaggageTariffChanged();

        void onPassengerSeatBaggageTariffRemoved();

        void onPassengerSeatTariffChanged();

        void onPassengerSeatRemoveClick(int position, int seatNumber);

        void onPassengerSeatChange(int position, int seatNumber);

        /** maxSelectedSeats is the row's current seat, which the seat map offers to keep. */
        void onPassengerSeatChangeClick(int position, ArrayList<Integer> freeSeatsNumbersArray, ArrayList<Integer> selectedSeatsNumbersArray, int maxSelectedSeats);
    }

    /**
     * Categories for ErrorWithType. The declaration order is also the tie-break order in
     * ErrorWithType.compareTo, so reordering the constants changes how errors sort.
     */
    public enum ErrorType implements Serializable {
        GENERAL,
        SEAT_PLACE,
        TARIFF,
        NAME,
        BIRTH_DATE,
        DOCUMENT
    }

    public TicketBookPassengerSeatsAdapter(TicketBookPassengerSeatsModel ticketBookPassengerSeatsModel, CountryStorage countryStorage, IdentityCardTypeStorage identityCardTypeStorage, Listener listener, SeatBookingState seatBookingState) {
        Intrinsics.checkNotNullParameter(ticketBookPassengerSeatsModel, "ticketBookPassengerSeatsModel");
        Intrinsics.checkNotNullParameter(countryStorage, "countriesStorage");
        Intrinsics.checkNotNullParameter(identityCardTypeStorage, "identityCardTypesStorage");
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(seatBookingState, "seatsManager");
        this.model = ticketBookPassengerSeatsModel;
        this.countriesStorage = countryStorage;
        this.identityCardTypesStorage = identityCardTypeStorage;
        this.listener = listener;
        this.seatsManager = seatBookingState;
        // Runs last, after every constructor field is set; stringUtils is usable only from this
        // point on.
        VelbefenApplication.Companion.getAppComponent().injectTicketBookPassengerSeatsAdapter(this);
    }

    /**
     * Any row's tariffs may change, so the whole list is refreshed after the model update.
     */
    public final void applyTariffsResponse(Context context, BookingPassengerTariffsResponse tariffsResponse) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(tariffsResponse, "tariffsResponse");
        this.model.applyTariffsResponse(context, tariffsResponse);
        notifyDataSetChanged();
    }

    public void bindItem(TicketBookPassengerSeatsHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "ticketBookPassengerSeatsHolder");
        // The available seats go through replaceAllItems into a new TreeSet. The model splits that
        // set into groups keyed "free" and "selected", and this is recomputed for every bound row.
        Map<String, TreeSet<Integer>> seatGroups = this.model.splitSeatNumbers(ExtensionsKt.replaceAllItems(new TreeSet<>(), this.seatsManager.getAvailableSeats()));
        Listener listener = this.listener;
        PassengerFieldSet seat = this.model.getSeat(position);
        CountryStorage countryStorage = this.countriesStorage;
        IdentityCardTypeStorage identityCardTypeStorage = this.identityCardTypesStorage;
        boolean allowExcluded = this.seatsManager.isAllowExcluded();
        TreeSet<Integer> freeSeats = seatGroups.get("free");
        // Both group keys must be present in the split, or these checks throw.
        Intrinsics.checkNotNull(freeSeats);
        TreeSet<Integer> selectedSeats = seatGroups.get("selected");
        Intrinsics.checkNotNull(selectedSeats);
        holder.bind(listener, seat, countryStorage, identityCardTypeStorage, position, allowExcluded, freeSeats, selectedSeats, this.seatsManager.isLayoutValid());
    }

    @Override
    public int getItemCount() {
        // One row per seat entry held by the model.
        return this.model.getSeatCount();
    }

    @Override
    public TicketBookPassengerSeatsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(inflater, "from(...)");
        // Inflates with attachToParent false because RecyclerView attaches the row view itself.
        ItemTicketBookPassengerSeatsBinding binding = ItemTicketBookPassengerSeatsBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "recyclerViewAdapterItemBinding(...)");
        return new TicketBookPassengerSeatsHolder(binding);
    }

    /**
     * Passes the raw list to the model and then rebinds all rows.
     */
    public final void restoreCache(Context context, ArrayList cacheRestoreList) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(cacheRestoreList, "cacheRestoreList");
        this.model.restoreTariffsFromCache(context, cacheRestoreList);
        notifyDataSetChanged();
    }

    /**
     * The model takes the new list first, then all rows are rebound.
     */
    public final void setPassengers(ArrayList<PassengerFieldSet> newList) {
        Intrinsics.checkNotNullParameter(newList, "newList");
        this.model.updateSeats(newList);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(TicketBookPassengerSeatsHolder holder, int position) {
        // Delegates so all binding logic stays in bindItem.
        bindItem(holder, position);
    }
}
