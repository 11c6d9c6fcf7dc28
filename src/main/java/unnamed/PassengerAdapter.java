/*
 * Feeds a RecyclerView with passenger-choice rows and a bottom-inset footer, all held in one
 * mutable list that setItems replaces wholesale. Each row's type raw value serves as its view type
 * and picks the holder built in onCreateViewHolder. Only passenger holders are bound, and each
 * receives the listener, the view and both storages together with its item.
 * collectCheckedPassengers maps selected passenger ids back to the rows currently held, so its
 * result reflects the last list given to setItems or the constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import ru.velbefen.buses.model.PassengerData;
import ru.velbefen.buses.model.TicketBookPassengerChooseAdapterItem;
import ru.velbefen.buses.model.TicketBookPassengerChooseAdapterItemType;
import ru.velbefen.buses.realm.realmstorages.CountryStorage;
import ru.velbefen.buses.realm.realmstorages.IdentityCardTypeStorage;
import ru.velbefen.buses.ui.base.BaseView;

public final class PassengerAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference: setItems clears and refills this same list, so the ArrayList passed to
     * the constructor changes too.
     */
    private ArrayList items;
    private IdentityCardTypeStorage identityCardTypesStorage;
    private CountryStorage countriesStorage;
    private ItemActionListener listener;
    private BaseView interactableActionable;

    public PassengerAdapter(ArrayList list,
                            CountryStorage countriesStorage,
                            IdentityCardTypeStorage identityCardTypesStorage,
                            ItemActionListener listener,
                            BaseView interactableActionable) {
        super();
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(countriesStorage, "countriesStorage");
        Intrinsics.checkNotNullParameter(identityCardTypesStorage, "identityCardTypesStorage");
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(interactableActionable, "interactableActionable");

        this.items = list;
        this.countriesStorage = countriesStorage;
        this.identityCardTypesStorage = identityCardTypesStorage;
        this.listener = listener;
        this.interactableActionable = interactableActionable;
    }

    /**
     * Scans every item once per key and keeps the first row whose passenger id equals that key;
     * rows without a passenger are skipped, and keys matching no row add nothing. Output follows
     * key iteration order: keys {5, 9} against rows with ids 9 then 5 give passenger 5's entry
     * first, then 9's.
     */
    public final Set<PassengerData> collectCheckedPassengers(Set checkedPassengerKeys) {
        Intrinsics.checkNotNullParameter(checkedPassengerKeys, "checkedPassengerKeys");

        Set<PassengerData> checkedPassengers = new LinkedHashSet<>();
        // Keys may be any Number and are compared as longs, so Integer 5 and Long 5 match the same
        // passenger; a non-Number element fails the cast.
        for (Number obj : (Set<Number>) checkedPassengerKeys)
        {
            long cpKey = obj.longValue();

            for (Object item : items)
            {
                TicketBookPassengerChooseAdapterItem adapterItem = (TicketBookPassengerChooseAdapterItem) item;
                PassengerRealm passenger = adapterItem.getPassenger();
                if (passenger == null) {
                    continue;
                }

                Long pt = passenger.getId();

                if (pt != null && pt.longValue() == cpKey) {
                    checkedPassengers.add(new PassengerData(passenger));
                    break;
                }

            }
        }

        return checkedPassengers;

    }

    public final void setItems(List list) {
        Intrinsics.checkNotNullParameter(list, "newList");

        // The diff is computed before clearing because the callback is handed this.items itself;
        // computed afterwards, it would compare the new list against itself.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new TicketBookPassengerDiffCallback(this.items, list));
        Intrinsics.checkNotNullExpressionValue(diffResult, "calculateDiff(...)");
        this.items.clear();
        this.items.addAll((Collection) list);

        // Update events go out only once the list already holds the new rows, so the RecyclerView
        // reads consistent counts and positions.
        diffResult.dispatchUpdatesTo(this);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The raw value returned here is what onCreateViewHolder compares against BOTTOM_INSET.
        TicketBookPassengerChooseAdapterItem adapterItem = (TicketBookPassengerChooseAdapterItem) this.items.get(position);
        return adapterItem.getType().getRawValue();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");

        // Footer holders get no binding; only passenger rows receive the listener, view, storages
        // and their item.
        if (viewHolder instanceof PassengerViewHolder)
        {
            PassengerViewHolder holder = (PassengerViewHolder) viewHolder;
            holder.bind(
                    this.listener,
                    this.interactableActionable,
                    this.countriesStorage,
                    this.identityCardTypesStorage,
                    (TicketBookPassengerChooseAdapterItem) this.items.get(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        RecyclerView.ViewHolder viewHolder;

        // Only the BOTTOM_INSET raw value yields a footer; every other view type, unknown ones
        // included, gets a passenger row holder.
        if (viewType == TicketBookPassengerChooseAdapterItemType.BOTTOM_INSET.getRawValue())
        {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            Intrinsics.checkNotNullExpressionValue(layoutInflater, "from(...)");
            // Inflated with attachToRoot false because RecyclerView adds each holder's view to the
            // parent itself.
            PassengerItemBinding pm = PassengerItemBinding.inflate(layoutInflater, parent, false);
            Intrinsics.checkNotNullExpressionValue(pm, "recyclerViewAdapterItemBinding(...)");
            viewHolder = new FooterViewHolder(pm);
        }
        else
        {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            Intrinsics.checkNotNullExpressionValue(layoutInflater, "from(...)");
            PassengerViewHolderBinding binding = PassengerViewHolderBinding.inflate(layoutInflater, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "recyclerViewAdapterItemBinding(...)");
            viewHolder = new PassengerViewHolder(binding);
        }

        return viewHolder;
    }

    /**
     * Handed to each passenger holder in bind; the passenger actions identify their target by id.
     */
    public interface ItemActionListener {
        void onEditPassenger(long passengerId);
        void onDeletePassenger(long passengerId);
        void onAddPendingPassenger(long passengerId);
        boolean canSelectItem(int fetchCount);
        void onRemovePendingPassenger(long passengerId);
        void onSelectPassenger(long passengerId);
        void onDeselectPassenger(long passengerId);
    }
}
