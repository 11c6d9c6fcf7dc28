/*
 * Keeps its own copy of the amenity items and creates a bare ImageView holder for each position.
 * On binding, the holder gets the item and the click listener. updateItems swaps the whole list
 * and redraws it.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.velbefen.buses.model.ComfortabilityModel;
import ru.velbefen.buses.model.ViewComfortAdapterItem;

/**
 * The amenity icons of one trip row.
 */
public final class ComfortAdapter extends RecyclerView.Adapter<ViewComfortAmenityHolder> {
    private final OnItemClickListener listener;
    private final List<ViewComfortAdapterItem> items;

    public interface OnItemClickListener {
        void onItemClick(ComfortabilityModel item);
    }

    public ComfortAdapter(OnItemClickListener listener, List<ViewComfortAdapterItem> items) {
        this.listener = listener;
        // Because of the copy, later changes to the caller's list reach the adapter only through
        // updateItems.
        this.items = new ArrayList<>(items);
    }

    public final void updateItems(List<ViewComfortAdapterItem> newItems) {
        items.clear();
        items.addAll(newItems);
        // No diff is computed, so every row is rebound even if only one item changed.
        notifyDataSetChanged();
    }

    @Override
    public ViewComfortAmenityHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView view = new ImageView(parent.getContext());
        // No params: the list gives the icon its layout manager's own kind (a flexbox one).
        return new ViewComfortAmenityHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewComfortAmenityHolder holder, int position) {
        holder.bind(listener, items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
