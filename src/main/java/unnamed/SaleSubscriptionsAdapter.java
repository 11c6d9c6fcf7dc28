/*
 * Shows sale subscriptions in rows built from the iconed item binding. The adapter keeps its own
 * copy of the list, and updateItems replaces it through a DiffUtil diff so only changed rows are
 * redrawn. Each row's icon forwards the subscription id to the listener.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.velbefen.buses.R;
import ru.velbefen.buses.swagger.model.SaleSubscription;

/**
 * The user's subscriptions to ticket sales: title and date, and a button that asks the listener to
 * delete the subscription.
 */
public final class SaleSubscriptionsAdapter<T extends SaleSubscriptionsAdapter.Listener> extends RecyclerView.Adapter<SaleSubscriptionsAdapter.SubscriptionHolder> {
    private final T listener;
    private final ArrayList<SaleSubscription> items;

    public interface Listener {
        void onDeleteClick(int subscriptionId);
    }

    public SaleSubscriptionsAdapter(T listener, ArrayList<SaleSubscription> items) {
        this.listener = listener;
        // The list is copied, so later changes to the caller's list do not reach the adapter
        // unless they go through updateItems.
        this.items = new ArrayList<>(items);
    }

    public final void updateItems(List<SaleSubscription> newItems) {
        // The diff is computed synchronously from the current items before they are cleared. The
        // callback receives the new list first, then the current one.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new SubscriptionDiffCallback(newItems, items));
        items.clear();
        items.addAll(newItems);
        // Updates are dispatched only after items holds the new list, so the counts the
        // RecyclerView reads match the diff.
        diffResult.dispatchUpdatesTo(this);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public SubscriptionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SubscriptionHolder(RecyclerViewIconedAdapterItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(SubscriptionHolder holder, int position) {
        holder.bind(listener, items.get(position));
    }

    static final class SubscriptionHolder extends RecyclerView.ViewHolder {
        private final RecyclerViewIconedAdapterItemBinding binding;

        SubscriptionHolder(RecyclerViewIconedAdapterItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(Listener listener, SaleSubscription subscription) {
            // Title and date go on two lines of the same text view.
            binding.title.setText(subscription.getTitle() + "\n" + subscription.getDate());
            binding.icon.setImageResource(R.drawable.ic_close);
            Integer id = subscription.getId();
            // A subscription without an id gets a null listener, which also clears any listener
            // left from a recycled row.
            binding.icon.setOnClickListener(id == null ? null : view -> listener.onDeleteClick(id));
        }
    }
}
