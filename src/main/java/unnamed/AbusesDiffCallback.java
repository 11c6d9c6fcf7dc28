package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;
import java.util.Objects;

import ru.velbefen.buses.swagger.model.Abuse;

/**
 * Complaints are the same item when their ids are equal, and unchanged when they are equal as a
 * whole. The old list comes first, then the new one.
 */
public final class AbusesDiffCallback extends DiffUtil.Callback {
    private final List<Abuse> oldList;
    private final List<Abuse> newList;

    public AbusesDiffCallback(List<Abuse> oldList, List<Abuse> newList) {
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
        return Objects.equals(oldList.get(oldItemPosition).getId(), newList.get(newItemPosition).getId());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return Objects.equals(oldList.get(oldItemPosition), newList.get(newItemPosition));
    }
}
