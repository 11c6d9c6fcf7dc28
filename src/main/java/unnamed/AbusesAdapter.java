/*
 * Shows Abuse items in a RecyclerView, with one AbuseRowBinding-backed AbuseViewHolder per row.
 * onCreateViewHolder builds holders, and onBindViewHolder routes through bindItem, which gives the
 * holder the shared click listener and the item at that position. items is the caller's own list,
 * stored without copying; updateItems passes it to replaceAllItems rather than reassigning the
 * field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import ru.velbefen.buses.extension.ExtensionsKt;
import ru.velbefen.buses.swagger.model.Abuse;

public final class AbusesAdapter extends RecyclerView.Adapter {
    private AbusesAdapter.OnAbuseClickListener listener;
    private ArrayList<Abuse> items;

    public interface OnAbuseClickListener {
        void onAbuseClick(long abuseId);
    }

    public AbusesAdapter(AbusesAdapter.OnAbuseClickListener listener, ArrayList<Abuse> list) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(list, "list");
        this.listener = listener;
        this.items = list;
    }

    public void bindItem(AbuseViewHolder abusesHolder, int position) {
        Intrinsics.checkNotNullParameter(abusesHolder, "abusesHolder");
        AbusesAdapter.OnAbuseClickListener onAbuseClickListener = this.listener;
        Abuse abuse = (Abuse) this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(abuse, "get(...)");
        abusesHolder.bind(onAbuseClickListener, abuse);
    }

    @Override
    public AbuseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(inflater, "from(...)");
        // attachToRoot is false because RecyclerView adds the row view itself.
        AbuseRowBinding binding = AbuseRowBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "recyclerViewAdapterItemBinding(...)");
        return new AbuseViewHolder(binding);
    }

    public final void updateItems(ArrayList<Abuse> newList) {
        Intrinsics.checkNotNullParameter(newList, "newList");
        // The diff is computed before replaceAllItems is given items, so the callback compares the
        // old contents with newList. Updates are dispatched only after replaceAllItems returns.
        DiffUtil.DiffResult calculateDiff = DiffUtil.calculateDiff(new AbusesDiffCallback(items, newList));
        Intrinsics.checkNotNullExpressionValue(calculateDiff, "calculateDiff(...)");
        ExtensionsKt.replaceAllItems(this.items, newList);
        calculateDiff.dispatchUpdatesTo(this);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only ever creates AbuseViewHolder.
        bindItem((AbuseViewHolder) viewHolder, i);
    }
}
