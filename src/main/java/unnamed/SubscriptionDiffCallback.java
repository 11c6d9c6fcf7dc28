/*
 * DiffUtil callback that compares two lists of SaleSubscription. Items match by id, and matched
 * items count as unchanged when their date and title are equal.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import ru.velbefen.buses.swagger.model.SaleSubscription;

public final class SubscriptionDiffCallback extends DiffUtil.Callback {
    private List newList;
    private List oldList;

    /**
     * Takes the new list first and the old list second, the reverse of DiffUtil's old/new position
     * order; swapping the arguments reverses the computed diff.
     */
    public SubscriptionDiffCallback(List newList, List oldList) {
        Intrinsics.checkNotNullParameter(newList, "new");
        Intrinsics.checkNotNullParameter(oldList, "old");
        this.newList = newList;
        this.oldList = oldList;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Intrinsics.areEqual is null-safe, so two null dates or titles count as equal. Each list
        // element must be a SaleSubscription, or the cast throws.
        return Intrinsics.areEqual(((SaleSubscription) this.oldList.get(oldItemPosition)).getDate(), ((SaleSubscription) this.newList.get(newItemPosition)).getDate()) && Intrinsics.areEqual(((SaleSubscription) this.oldList.get(oldItemPosition)).getTitle(), ((SaleSubscription) this.newList.get(newItemPosition)).getTitle());
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Two positions hold the same item when their subscriptions have the same id; date and title are compared in areContentsTheSame.
        return Intrinsics.areEqual(((SaleSubscription) this.oldList.get(oldItemPosition)).getId(), ((SaleSubscription) this.newList.get(newItemPosition)).getId());
    }

    @Override
    public int getNewListSize() {
        return this.newList.size();
    }

    @Override
    public int getOldListSize() {
        return this.oldList.size();
    }
}
