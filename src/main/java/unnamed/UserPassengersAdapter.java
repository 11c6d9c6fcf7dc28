/*
 * Feeds a RecyclerView from a caller-supplied list of passenger items. Each item's type raw value
 * becomes the view type; the bottom-inset type gets a footer holder, every other type a
 * PassengerViewHolder2. Only PassengerViewHolder2 rows are bound, receiving the listener, the
 * BaseView and both storages with their item. setItems replaces the list in place and redraws
 * every row.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.velbefen.buses.model.UserPassengersPassengerAdapterItem;
import ru.velbefen.buses.model.UserPassengersPassengerAdapterItemType;
import ru.velbefen.buses.realm.realmstorages.CountryStorage;
import ru.velbefen.buses.realm.realmstorages.IdentityCardTypeStorage;
import ru.velbefen.buses.ui.base.BaseView;

/**
 * The user's saved passengers, with a bottom-inset row last. A passenger card opens and closes on
 * a tap, and its header and footer edit and delete it.
 */
public final class UserPassengersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's list, kept by reference; setItems clears and refills it in place.
     */
    private final ArrayList<UserPassengersPassengerAdapterItem> items;
    private final CountryStorage countriesStorage;
    private final IdentityCardTypeStorage identityCardTypesStorage;
    private final PassengerActionListener listener;
    private final BaseView interactableActionable;

    public interface PassengerActionListener {
        void onPassengerSelected(long passengerKey);

        void onPassengerDeselected(long passengerKey);

        void onPassengerEdit(long passengerId);

        void onPassengerRemoveRequested(long passengerKey, Integer passengerId);
    }

    public UserPassengersAdapter(ArrayList<UserPassengersPassengerAdapterItem> items, CountryStorage countriesStorage, IdentityCardTypeStorage identityCardTypesStorage, PassengerActionListener listener, BaseView interactableActionable) {
        this.items = items;
        this.countriesStorage = countriesStorage;
        this.identityCardTypesStorage = identityCardTypesStorage;
        this.listener = listener;
        this.interactableActionable = interactableActionable;
    }

    public final void setItems(List<UserPassengersPassengerAdapterItem> newItems) {
        // newItems must not be this same list: clear() would empty it before addAll, leaving no
        // items.
        items.clear();
        items.addAll(newItems);
        // notifyDataSetChanged rebinds all rows, without per-item change animations.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType().getRawValue();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Only BOTTOM_INSET maps to the footer; any other raw value, including unknown ones, gets
        // a passenger holder.
        if (viewType == UserPassengersPassengerAdapterItemType.BOTTOM_INSET.getRawValue()) {
            return new FooterViewHolder(PassengerItemBinding.inflate(inflater, parent, false));
        }
        return new PassengerViewHolder2(AbuseCardBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer rows are left as inflated; nothing in them depends on the position.
        if (holder instanceof PassengerViewHolder2) {
            ((PassengerViewHolder2) holder).bind(listener, interactableActionable, countriesStorage, identityCardTypesStorage, items.get(position));
        }
    }
}
