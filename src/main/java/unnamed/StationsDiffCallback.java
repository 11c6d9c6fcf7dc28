package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;
import java.util.Objects;

import ru.velbefen.buses.model.StationsViewAdapterItem;

/**
 * Rows are the same, and unchanged, when their station and row type are equal. The old list
 * comes first, then the new one.
 */
public final class StationsDiffCallback extends DiffUtil.Callback {
    private final List<StationsViewAdapterItem> oldList;
    private final List<StationsViewAdapterItem> newList;

    public StationsDiffCallback(List<StationsViewAdapterItem> oldList, List<StationsViewAdapterItem> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return Objects.equals(oldList.get(oldItemPosition), newList.get(newItemPosition));
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return Objects.equals(oldList.get(oldItemPosition), newList.get(newItemPosition));
    }
}
