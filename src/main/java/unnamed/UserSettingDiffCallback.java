/*
 * DiffUtil callback comparing old and new lists of boolean setting models. Sizes come from the two
 * lists. Contents match only when key, label and boolean value all match. Item identity is never
 * matched, so DiffUtil reports the change as removals and insertions rather than moves or updates.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import ru.velbefen.buses.model.UserSettingBoolModel;

public final class UserSettingDiffCallback extends DiffUtil.Callback {
    private List<UserSettingBoolModel> newList;
    private List<UserSettingBoolModel> oldList;

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Key and label use null-safe equality; the value is compared with ==.
        return Intrinsics.areEqual(this.oldList.get(oldItemPosition).getKey(), this.newList.get(newItemPosition).getKey()) && Intrinsics.areEqual(this.oldList.get(oldItemPosition).getLabel(), this.newList.get(newItemPosition).getLabel()) && this.oldList.get(oldItemPosition).getValue() == this.newList.get(newItemPosition).getValue();
    }

    @Override
    public boolean areItemsTheSame(int i, int i2) {
        // Returning false for every pair makes DiffUtil treat each old item as distinct from each
        // new one.
        return false;
    }

    /**
     * The first argument is the new list and the second is the old one, the reverse of the usual
     * old-then-new order.
     */
    public UserSettingDiffCallback(List<UserSettingBoolModel> list, List<UserSettingBoolModel> list2) {
        Intrinsics.checkNotNullParameter(list, "new");
        Intrinsics.checkNotNullParameter(list2, "old");
        this.newList = list;
        this.oldList = list2;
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
