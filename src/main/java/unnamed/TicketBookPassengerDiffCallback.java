/*
 * Supplies DiffUtil with the sizes and row comparisons of an old and a new passenger-choice list.
 * areItemsTheSame returns false for every pair. areContentsTheSame counts two bottom-inset rows as
 * equal, and otherwise compares the passengers' personal and document fields one by one.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import ru.velbefen.buses.model.TicketBookPassengerChooseAdapterItem;
import ru.velbefen.buses.model.TicketBookPassengerChooseAdapterItemType;

/**
 * Колбек для расчета разницы списка пассажиров
 */
public final class TicketBookPassengerDiffCallback
    extends DiffUtil.Callback
{
    private List newList;
    private List oldList;

    /**
     * The parameter order is new list then old list, and both lists must be non-null.
     */
    public TicketBookPassengerDiffCallback( List newList, List oldList) {
        super();
        Intrinsics.checkNotNullParameter(newList, "new");
        Intrinsics.checkNotNullParameter(oldList, "old");
        this.newList = newList;
        this.oldList = oldList;
    }

    @Override
    public int getOldListSize() {
        return this.oldList.size();
    }

    @Override
    public int getNewListSize() {
        return this.newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Returning false for every pair means DiffUtil matches no old row to a new row.
        return false;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        TicketBookPassengerChooseAdapterItemType oldType = ((TicketBookPassengerChooseAdapterItem)this.oldList.get(oldItemPosition)).getType();
        // Two bottom-inset rows count as equal without looking at passengers.
        TicketBookPassengerChooseAdapterItemType bottomInset = TicketBookPassengerChooseAdapterItemType.BOTTOM_INSET;
        if (oldType == bottomInset && ((TicketBookPassengerChooseAdapterItem)this.newList.get(newItemPosition)).getType() == bottomInset) {
            return true;
        }
        PassengerRealm oldItem = ((TicketBookPassengerChooseAdapterItem)this.oldList.get(oldItemPosition)).getPassenger();
        // A row without a passenger never matches. For example, an old bottom inset against a new
        // passenger row fails the check above, then stops here because its passenger is null.
        if (oldItem == null) {
            return false;
        }
        PassengerRealm newItem = ((TicketBookPassengerChooseAdapterItem)this.newList.get(newItemPosition)).getPassenger();
        if (newItem == null) {
            return false;
        }
        // Every field uses null-safe equals, so two nulls count as equal.
        return Intrinsics.areEqual(oldItem.getLastName(), newItem.getLastName())
                && Intrinsics.areEqual(oldItem.getFirstName(), newItem.getFirstName())
                && Intrinsics.areEqual(oldItem.getPatronymic(), newItem.getPatronymic())
                && Intrinsics.areEqual(oldItem.getBirthDate(), newItem.getBirthDate())
                && Intrinsics.areEqual(oldItem.getDocumentNumber(), newItem.getDocumentNumber())
                && Intrinsics.areEqual(oldItem.getGender(), newItem.getGender())
                && Intrinsics.areEqual(oldItem.getCountryId(), newItem.getCountryId())
                && Intrinsics.areEqual(oldItem.getIdentityCardId(), newItem.getIdentityCardId());
    }
}
