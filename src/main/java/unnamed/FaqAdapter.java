/*
 * Supplies a list of FaqItem objects to a RecyclerView: onCreateViewHolder inflates a
 * FaqItemViewBinding per row and wraps it in a FaqViewHolder, and onBindViewHolder casts the
 * holder back and binds the item at that position.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import ru.velbefen.buses.ui.components.faqsview.FaqItem;

public final class FaqAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference, not copied, so getItemCount and binding see later changes to the passed
     * list.
     */
    private List<FaqItem> items;

    public FaqAdapter(List<FaqItem> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.items = list;
    }

    public void bindFaqItem(FaqViewHolder faqViewHolder, int i) {
        Intrinsics.checkNotNullParameter(faqViewHolder, "holder");
        faqViewHolder.bind(this.items.get(i));
    }

    @Override
    public FaqViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        Intrinsics.checkNotNullExpressionValue(inflater, "from(...)");
        // attachToParent is false because RecyclerView adds the row view itself.
        FaqItemViewBinding binding = FaqItemViewBinding.inflate(inflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "recyclerViewAdapterItemBinding(...)");
        return new FaqViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast assumes every holder came from onCreateViewHolder.
        bindFaqItem((FaqViewHolder) viewHolder, i);
    }
}
