/*
 * Tracks seat booking for a list of passengers. setup stores the passenger limit, the bookable
 * seat numbers and the layout check, and clears seat numbers that are not bookable.
 * updatePassengerCounts splits passengers into those needing a seat and those whose selected
 * tariff is without a seat. The getters derive free seats, remaining slots and a summary from
 * those counts, so updatePassengerCounts must run after passengers or tariffs change and before
 * the getters are read.
 */
package unnamed;

import ru.velbefen.buses.R;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import ru.velbefen.buses.model.TariffData;
import ru.velbefen.buses.swagger.model.BusLayout;
import ru.velbefen.buses.ui.main.ticketbook.recyclerview.PassengerFieldSet;

public final class SeatBookingState {
    /**
     * Seat capacity passed to setup; getFreeSeatCount subtracts withSeatCount from it.
     */
    private int totalSeats;
    private int withSeatCount;
    private int withoutSeatCount;
    private boolean allowExcluded;
    private boolean layoutValid;
    /**
     * Seat numbers a passenger may keep; rebuilt on each setup and left empty when allowExcluded
     * is true.
     */
    private TreeSet availableSeats;

    /**
     * Bounds used by validateLayout: decks count the outer lists, columns the longest inner list
     * of the first deck, rows the number of inner lists in the first deck.
     */
    private final int minDecks;
    private final int maxDecks;
    private final int minColumns;
    private final int maxColumns;
    private final int minRows;
    private final int maxRows;

    /**
     * Used by setup when it receives a null limit.
     */
    private int defaultPassengerLimit;
    private int passengerLimit;

    public SeatBookingState() {
        this.minDecks = 1;
        this.maxDecks = 2;
        this.minColumns = 3;
        this.maxColumns = 5;
        this.minRows = 5;
        this.maxRows = 25;
        this.defaultPassengerLimit = 10;
        this.passengerLimit = 10;
        this.availableSeats = SetsKt.sortedSetOf(new Integer[0]);
    }

    // Only the first deck is measured: widest row and number of rows.
    private final boolean validateLayout(BusLayout layout) {
        if (layout == null || layout.getLayout() == null ||
            layout.getLayout().size() < this.minDecks ||
            layout.getLayout().size() > this.maxDecks) {
            return false;
        }
        int columns = 0;
        int rowSize = 0;
        // A first deck with no entries leaves columns at 0, which fails the column check because
        // minColumns is 3.
        if (!layout.getLayout().isEmpty() && !layout.getLayout().get(0).isEmpty()) {
            rowSize = layout.getLayout().get(0).size();
            columns = 0;
            for (List col : layout.getLayout().get(0)) {
                int n = col.size();
                if (n > columns) {
                    columns = n;
                }
            }
        }
        if (columns < this.minColumns || columns > this.maxColumns) {
            return false;
        }
        // Example: a first deck of 12 lists whose longest holds 4 entries passes; one of 30 lists
        // fails on the row count.
        return rowSize >= this.minRows && rowSize <= this.maxRows;
    }

    public final int getFreeSeatCount() {
        // Negative when more passengers need a seat than totalSeats allows.
        return this.totalSeats - this.withSeatCount;
    }

    public final boolean isLayoutValid() {
        return this.layoutValid;
    }

    public final Set getAvailableSeats() {
        return this.availableSeats;
    }

    public final boolean isAllowExcluded() {
        return this.allowExcluded;
    }

    public final int getRemainingPassengerSlots() {
        // Example: limit 10 with 7 seated and 4 seatless passengers gives -1, which
        // isPassengerLimitExceeded reports as exceeded.
        return this.passengerLimit - (this.withSeatCount + this.withoutSeatCount);
    }

    public final boolean isPassengerLimitExceeded() {
        return getRemainingPassengerSlots() < 0;
    }

    public final boolean hasNoPassengers() {
        return this.withSeatCount + this.withoutSeatCount < 1;
    }

    /**
     * The passengers_with_seats resource is formatted with two arguments in this order: passengers
     * needing a seat, then totalSeats.
     */
    public final String getSelectedSeatsText(PriceFormatter stringUtils) {
        Intrinsics.checkNotNullParameter(stringUtils, "stringUtils");
        StringCompanionObject companion = StringCompanionObject.INSTANCE;
        String str = stringUtils.getStringResource(R.string.passengers_with_seats);
        Object[] args = {this.withSeatCount, this.totalSeats};
        String result = String.format(str, Arrays.copyOf(args, args.length));
        Intrinsics.checkNotNullExpressionValue(result, "format(...)");
        return result;
    }

    /**
     * list holds the bookable seat numbers and is ignored when allowExcluded is true; a null list
     * counts as empty.
     */
    public final void setup(ArrayList passengerFieldSetList, List list, boolean allowExcluded, int totalSeats, Integer limit, BusLayout layout) {
        Intrinsics.checkNotNullParameter(passengerFieldSetList, "passengerFieldSetList");
        // A null limit falls back to defaultPassengerLimit, 10.
        this.passengerLimit = limit != null ? limit.intValue() : this.defaultPassengerLimit;
        this.allowExcluded = allowExcluded;
        this.availableSeats = SetsKt.sortedSetOf(new Integer[0]);
        // With allowExcluded true the set stays empty, so the loop below sets every passenger's
        // seat number to -1.
        if (!allowExcluded) {
            TreeSet set = this.availableSeats;
            if (list == null) {
                list = new ArrayList();
            }
            set.addAll(list);
        }
        for (Object item : passengerFieldSetList) {
            PassengerFieldSet passenger = (PassengerFieldSet) item;
            // Any seat number missing from the new set, including one kept from an earlier setup,
            // is replaced by -1.
            if (!this.availableSeats.contains(passenger.getSeatNumber())) {
                passenger.setSeatNumber(-1);
            }
        }
        this.totalSeats = totalSeats;
        // Recomputed on every setup; a null layout or null deck list makes it false.
        this.layoutValid = validateLayout(layout);
    }

    public final void updatePassengerCounts(ArrayList passengerFieldSetList) {
        Intrinsics.checkNotNullParameter(passengerFieldSetList, "passengerFieldSetList");
        Iterator iterator = passengerFieldSetList.iterator();
        // Both counts restart at zero, so repeated calls recount rather than add up.
        this.withSeatCount = 0;
        this.withoutSeatCount = 0;
        while (iterator.hasNext()) {
            PassengerFieldSet next = (PassengerFieldSet) iterator.next();
            // A passenger with a null or empty tariff list counts as needing a seat.
            if (next.getTariffs() == null) {
                this.withSeatCount++;
            } else {
                ArrayList tariffs = next.getTariffs();
                Intrinsics.checkNotNull(tariffs);
                if (!tariffs.isEmpty()) {
                    ArrayList tariffs2 = next.getTariffs();
                    Intrinsics.checkNotNull(tariffs2);
                    // An out-of-range selected position is reset to 0, so this method also changes
                    // the passenger; for example, position 3 with 2 tariffs becomes 0.
                    if (tariffs2.size() <= next.getSelectedTariffPosition()) {
                        next.setSelectedTariffPosition(0);
                    }
                    ArrayList tariffs3 = next.getTariffs();
                    Intrinsics.checkNotNull(tariffs3);
                    // Only the selected tariff decides: if its isWithoutSeat2 is true, the
                    // passenger goes to the seatless count.
                    if (((TariffData) tariffs3.get(next.getSelectedTariffPosition())).isWithoutSeat2()) {
                        this.withoutSeatCount++;
                    } else {
                        this.withSeatCount++;
                    }
                } else {
                    this.withSeatCount++;
                }
            }
        }
    }
}
