/*
 * Holds the root view of an ItemBinding as a RecyclerView row; only the root is kept, not the
 * binding itself.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class BindingViewHolder extends RecyclerView.ViewHolder
{

    public BindingViewHolder(ItemBinding binding)
    {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
    }
}
