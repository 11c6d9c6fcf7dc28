/*
 * Supplies search-history rows to a RecyclerView. onCreateViewHolder inflates one item_history
 * card per holder, and onBindViewHolder passes that holder the row at its position along with the
 * shared click listener and BaseView, so the holder both draws the row and routes its clicks.
 * setItems is the only way the shown code changes the rows after construction.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import ru.velbefen.buses.swagger.model.City;
import ru.velbefen.buses.ui.base.BaseView;

/**
 * The search history on the search screen. Holds the caller's list itself; setItems refills it.
 */
public final class HistoryDirectionsAdapter extends RecyclerView.Adapter<HistoryViewHolder> {
    /**
     * The same ArrayList object the constructor received; getItemCount and onBindViewHolder read
     * it directly, so the row count always matches its current size.
     */
    private final ArrayList<HistoryDirectionItem> items;
    private final OnItemClickListener listener;
    private final BaseView baseView;

    /**
     * Callbacks the holder can invoke for a row, each given that row's two cities and its date.
     */
    public interface OnItemClickListener {
        void onAddFavourite(City fromCity, City toCity, Date date);

        void onRemoveFavourite(City fromCity, City toCity, Date date);

        void onHistoryItemSelected(City fromCity, City toCity, Date date);
    }

    public HistoryDirectionsAdapter(ArrayList<HistoryDirectionItem> list, OnItemClickListener listener, BaseView baseView) {
        this.items = list;
        this.listener = listener;
        this.baseView = baseView;
    }

    /**
     * Replaces the whole contents in place and then calls notifyDataSetChanged, so every visible
     * row is rebound at once rather than animated item by item.
     */
    public final void setItems(List<HistoryDirectionItem> newList) {
        items.clear();
        items.addAll(newList);
        notifyDataSetChanged();
    }

    @Override
    public HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView adds holder views to itself; attaching
        // here as well would give the card a second parent.
        return new HistoryViewHolder(ItemHistoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(HistoryViewHolder holder, int position) {
        // position indexes straight into items, so it must lie between 0 and getItemCount() - 1.
        holder.bind(listener, baseView, items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
