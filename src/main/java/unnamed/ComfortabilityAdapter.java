/*
 * Shows a list of comfortability models in a RecyclerView. Each row is inflated through a
 * generated view binding, wrapped in a holder, and bound to the model at its position. The list
 * passed to the constructor is kept as is, so the row count follows its current size.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.velbefen.buses.model.ComfortabilityModel;

public final class ComfortabilityAdapter extends RecyclerView.Adapter<AmenitiesDescriptionsContentHolder> {
    private List<ComfortabilityModel> items;

    public ComfortabilityAdapter(List<ComfortabilityModel> list) {
        items = list;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(AmenitiesDescriptionsContentHolder holder, int position) {
        bindItem(holder, position);
    }

    public void bindItem(AmenitiesDescriptionsContentHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public AmenitiesDescriptionsContentHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType) {
        // Passing false leaves attaching to RecyclerView, which adds rows itself; the parent only
        // supplies layout parameters.
        ComfortabilityItemBinding recyclerViewAdapterItemBinding =
                ComfortabilityItemBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false
                );
        return new AmenitiesDescriptionsContentHolder(recyclerViewAdapterItemBinding);
    }
}
