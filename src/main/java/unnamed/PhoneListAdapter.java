/*
 * Shows PhoneWithDescription items in a RecyclerView. Each row gets a PhoneViewHolder built on a
 * freshly inflated PhoneItemBinding, and binding hands the holder the shared click listener
 * together with the item at that position. setItems replaces the whole list and redraws every row.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import ru.velbefen.buses.model.PhoneWithDescription;

public final class PhoneListAdapter extends RecyclerView.Adapter
{
    private PhoneClickListener listener;

    /**
     * The caller's list itself is kept, not a copy, so setItems also changes the list the caller
     * passed in.
     */
    private ArrayList items;

    public PhoneListAdapter(PhoneClickListener listener, ArrayList list)
    {
        super();
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(list, "list");
        this.listener = listener;
        this.items = list;
    }

    public void bindItem(PhoneViewHolder holder, int i)
    {
        Intrinsics.checkNotNullParameter(holder, "holder");
        PhoneClickListener listener = this.listener;
        // The raw list yields Object, so the item is cast to PhoneWithDescription; a position
        // outside the list throws from get.
        Object obj = items.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        holder.bind(listener, (PhoneWithDescription) obj);
    }

    @Override
    public PhoneViewHolder onCreateViewHolder(ViewGroup viewGroup, int i)
    {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        Intrinsics.checkNotNullExpressionValue(from, "from(...)");
        // false leaves attachment to RecyclerView, which adds the row view itself.
        PhoneItemBinding recyclerViewAdapterItemBinding = PhoneItemBinding.inflate(from, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(recyclerViewAdapterItemBinding, "recyclerViewAdapterItemBinding(...)");
        return new PhoneViewHolder(recyclerViewAdapterItemBinding);
    }

    public final void setItems(List list)
    {
        Intrinsics.checkNotNullParameter(list, "list");
        // Clearing and then adding keeps the same list instance; notifyDataSetChanged then rebinds
        // all rows, since no finer-grained change is reported.
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount()
    {
        return items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i)
    {
        bindItem((PhoneViewHolder) holder, i);
    }
}
