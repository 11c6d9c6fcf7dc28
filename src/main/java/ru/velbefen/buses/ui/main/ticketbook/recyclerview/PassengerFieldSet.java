/*
 * Holds one passenger row's booking state: the passenger, the tariffs offered, the chosen tariff
 * and baggage keys, the seat and seat-less flags, and the row's validation errors. applyTariffList
 * is where a tariff list arrives. It stores the list, sets canGoWithoutSeat if any tariff is
 * seat-less and preselects the cheapest auto-selectable tariff, or records a tariff error when the
 * list is empty. addError and hasError match errors by text only, while removeError matches text
 * and type. toPassengerWithSeatFlag turns the row into the request model. All mutators change this
 * object in place.
 */
package ru.velbefen.buses.ui.main.ticketbook.recyclerview;

import ru.velbefen.buses.R;
import android.content.Context;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ru.velbefen.buses.model.PassengerData;
import ru.velbefen.buses.model.TariffData;
import ru.velbefen.buses.swagger.model.PassengerWithSeatFlag;


public final class PassengerFieldSet implements Serializable {
    /**
     * Shared factory for the seat and tariff errors, created once through the marker constructor.
     */
    public static final ErrorFactory Companion = new ErrorFactory(null);
    /**
     * Row identity: it is part of equals and is sent as a string by toPassengerWithSeatFlag.
     */
    private int essentialId;
    private PassengerData passenger;
    /**
     * Nullable: applyTariffList sets it to null when an empty list arrives, and hashCode counts
     * null as 0.
     */
    private ArrayList<TariffData> tariffs;
    /**
     * Index into tariffs, where -1 means nothing is selected; that is the default and the value
     * after an empty tariff list.
     */
    private int selectedTariffPosition;
    private ArrayList<String> selectedBaggageTariffKeys;
    private boolean allowedWithoutSeat;
    /**
     * Once true it stays true through updateCanGoWithoutSeat, which only ever sets it; only
     * setCanGoWithoutSeat can clear it.
     */
    private boolean canGoWithoutSeat;
    /**
     * -1 means no seat; that is the default and what applyTariffList sets when the preselected
     * tariff is seat-less.
     */
    private int seatNumber;
    /**
     * removeErrorsOfType swaps in a new list, so a list obtained earlier from getErrors stops
     * reflecting later changes.
     */
    private ArrayList<ErrorWithType> errors;

    public PassengerFieldSet(int essentialId, PassengerData passenger, ArrayList<TariffData> tariffs, int selectedTariffPosition, ArrayList<String> selectedBaggageTariffKeys, boolean allowedWithoutSeat, boolean canGoWithoutSeat, int seatNumber, ArrayList<ErrorWithType> errors) {
        Intrinsics.checkNotNullParameter(passenger, "passenger");
        Intrinsics.checkNotNullParameter(selectedBaggageTariffKeys, "selectedBaggageTariffKeys");
        Intrinsics.checkNotNullParameter(errors, "errors");
        this.essentialId = essentialId;
        this.passenger = passenger;
        this.tariffs = tariffs;
        this.selectedTariffPosition = selectedTariffPosition;
        this.selectedBaggageTariffKeys = selectedBaggageTariffKeys;
        this.allowedWithoutSeat = allowedWithoutSeat;
        this.canGoWithoutSeat = canGoWithoutSeat;
        this.seatNumber = seatNumber;
        this.errors = errors;
    }

    // Default-arguments constructor: each set bit in defaultsMask selects the default value of that parameter
    public PassengerFieldSet(int essentialId, PassengerData passenger, ArrayList tariffs, int selectedTariffPosition, ArrayList selectedBaggageTariffKeys, boolean allowedWithoutSeat, boolean canGoWithoutSeat, int seatNumber, ArrayList errors, int defaultsMask, DefaultConstructorMarker marker) {
        // Bits 1 and 2 are never checked, so essentialId and passenger are always taken as passed.
        // For example, mask 12 (4|8) yields a new empty tariff list and selectedTariffPosition -1
        // and keeps the rest. The other defaults are allowedWithoutSeat true, canGoWithoutSeat
        // false, seatNumber -1, and new empty lists for baggage keys and errors.
        this(essentialId, passenger, (defaultsMask & 4) != 0 ? new ArrayList() : tariffs, (defaultsMask & 8) != 0 ? -1 : selectedTariffPosition, (defaultsMask & 16) != 0 ? new ArrayList() : selectedBaggageTariffKeys, (defaultsMask & 32) != 0 ? true : allowedWithoutSeat, (defaultsMask & 64) != 0 ? false : canGoWithoutSeat, (defaultsMask & 128) != 0 ? -1 : seatNumber, (defaultsMask & 256) != 0 ? new ArrayList() : errors);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PassengerFieldSet other2)) {
            return false;
        }
        if (this.essentialId != other2.essentialId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.passenger, other2.passenger)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tariffs, other2.tariffs)) {
            return false;
        }
        if (this.selectedTariffPosition != other2.selectedTariffPosition) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedBaggageTariffKeys, other2.selectedBaggageTariffKeys)) {
            return false;
        }
        if (this.allowedWithoutSeat != other2.allowedWithoutSeat) {
            return false;
        }
        if (this.canGoWithoutSeat != other2.canGoWithoutSeat) {
            return false;
        }
        if (this.seatNumber != other2.seatNumber) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errors, other2.errors)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the order equals compares them, with multiplier 31 at each step,
        // keeping hashCode consistent with equals.
        int passenger = ((Integer.hashCode(this.essentialId) * 31) + this.passenger.hashCode()) * 31;
        ArrayList<TariffData> tariffs = this.tariffs;
        return ((((((((((((passenger + (tariffs == null ? 0 : tariffs.hashCode())) * 31) + Integer.hashCode(this.selectedTariffPosition)) * 31) + this.selectedBaggageTariffKeys.hashCode()) * 31) + Boolean.hashCode(this.allowedWithoutSeat)) * 31) + Boolean.hashCode(this.canGoWithoutSeat)) * 31) + Integer.hashCode(this.seatNumber)) * 31) + this.errors.hashCode();
    }

    public String toString() {
        return "PassengerFieldSet(essentialId=" + this.essentialId + ", passenger=" + this.passenger + ", tariffs=" + this.tariffs + ", selectedTariffPosition=" + this.selectedTariffPosition + ", selectedBaggageTariffKeys=" + this.selectedBaggageTariffKeys + ", allowedWithoutSeat=" + this.allowedWithoutSeat + ", canGoWithoutSeat=" + this.canGoWithoutSeat + ", seatNumber=" + this.seatNumber + ", errors=" + this.errors + ")";
    }

    /**
     * Pairs each tariff with its index and keeps only those with isAutoSelectEnabled2. It then
     * returns the index of the lowest final price amount. Only a strictly lower price replaces the
     * current pick, so ties keep the earliest index. If no tariff qualifies it returns 0, even
     * though tariff 0 was not eligible. Example: prices 500 (not auto), 300, 300 give index 1.
     */
    private final int findCheapestTariffIndex(List<TariffData> tariffs) {
        ArrayList<Pair<Integer, TariffData>> indexedTariffs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tariffs, 10));
        int index = 0;
        for (TariffData tariffData : tariffs) {
            int nextIndex = index + 1;
            // Throws if the running index has wrapped past Integer.MAX_VALUE into negative
            // numbers.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            indexedTariffs.add(new Pair<>(index, tariffData));
            index = nextIndex;
        }
        ArrayList<Pair<Integer, TariffData>> arrayList = new ArrayList<>();
        for (Pair<Integer, TariffData> pair : indexedTariffs) {
            if (pair.getSecond().isAutoSelectEnabled2()) {
                arrayList.add(pair);
            }
        }
        Iterator<Pair<Integer, TariffData>> iterator = arrayList.iterator();
        Pair<Integer, TariffData> cheapestTariff;
        if (!iterator.hasNext()) {
            cheapestTariff = null;
        } else {
            cheapestTariff = iterator.next();
            if (iterator.hasNext()) {
                long minPrice = cheapestTariff.getSecond().getFinalPrice2().getAmount();
                do {
                    Pair<Integer, TariffData> next = iterator.next();
                    long price = next.getSecond().getFinalPrice2().getAmount();
                    if (minPrice > price) {
                        cheapestTariff = next;
                        minPrice = price;
                    }
                } while (iterator.hasNext());
            }
        }
        if (cheapestTariff != null) {
            return ((Number) cheapestTariff.getFirst()).intValue();
        }
        return 0;
    }

    /**
     * Returns early when the flag is already true; otherwise it sets the flag on the first
     * seat-less tariff. tariffs must be non-null here, because checkNotNull throws on null, so the
     * list has to be stored before this runs.
     */
    private final void updateCanGoWithoutSeat() {
        if (this.canGoWithoutSeat) {
            return;
        }
        ArrayList<TariffData> tariffs = this.tariffs;
        Intrinsics.checkNotNull(tariffs);
        for (TariffData tariffData : tariffs) {
            if (tariffData.isWithoutSeat2()) {
                this.canGoWithoutSeat = true;
                return;
            }
        }
    }

    /**
     * Does nothing when an error with the same text is already listed, whatever its type, so a
     * message never appears twice.
     */
    public final void addError(ErrorWithType error) {
        Intrinsics.checkNotNullParameter(error, "error");
        Iterator<ErrorWithType> it = this.errors.iterator();
        while (it.hasNext()) {
            ErrorWithType next = it.next();
            if (Intrinsics.areEqual(error.getText(), next.getText())) {
                return;
            }
        }
        this.errors.add(error);
    }

    public final boolean getAllowedWithoutSeat() {
        return this.allowedWithoutSeat;
    }

    public final boolean getCanGoWithoutSeat() {
        return this.canGoWithoutSeat;
    }

    public final ArrayList<ErrorWithType> getErrors() {
        return this.errors;
    }

    public final int getEssentialId() {
        return this.essentialId;
    }

    public final PassengerData getPassenger() {
        return this.passenger;
    }

    public final int getSeatNumber() {
        return this.seatNumber;
    }

    public final ArrayList<String> getSelectedBaggageTariffKeys() {
        return this.selectedBaggageTariffKeys;
    }

    public final int getSelectedTariffPosition() {
        return this.selectedTariffPosition;
    }

    public final ArrayList<TariffData> getTariffs() {
        return this.tariffs;
    }

    /**
     * Matches on text only, as addError does, so an error of another type with the same text
     * counts as present.
     */
    public final boolean hasError(ErrorWithType error) {
        Intrinsics.checkNotNullParameter(error, "error");
        Iterator<ErrorWithType> it = this.errors.iterator();
        while (it.hasNext()) {
            if (Intrinsics.areEqual(error.getText(), it.next().getText())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Removes just the first entry whose type and text both match. Breaking right after remove
     * keeps the iterator from advancing over the changed list. An entry with the same text but
     * another type stays.
     */
    public final void removeError(ErrorWithType error) {
        Intrinsics.checkNotNullParameter(error, "error");
        Iterator<ErrorWithType> it = this.errors.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            ErrorWithType next = it.next();
            if (error.getType() == next.getType() && Intrinsics.areEqual(error.getText(), next.getText())) {
                this.errors.remove(next);
                break;
            }
        }
    }

    /**
     * Copies every error of another type into a new list and replaces the field with it.
     */
    public final void removeErrorsOfType(TicketBookPassengerSeatsAdapter.ErrorType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        ArrayList<ErrorWithType> arrayList = new ArrayList<>();
        for (ErrorWithType errorWithType : this.errors) {
            if (errorWithType.getType() != type) {
                arrayList.add(errorWithType);
            }
        }
        this.errors = arrayList;
    }

    public final void setAllowedWithoutSeat(boolean allowedWithoutSeat) {
        this.allowedWithoutSeat = allowedWithoutSeat;
    }

    public final void setCanGoWithoutSeat(boolean canGoWithoutSeat) {
        this.canGoWithoutSeat = canGoWithoutSeat;
    }

    public final void setSeatNumber(int seatNumber) {
        this.seatNumber = seatNumber;
    }

    public final void setSelectedTariffPosition(int selectedTariffPosition) {
        this.selectedTariffPosition = selectedTariffPosition;
    }

    /**
     * The passenger as the tariffs request and the tariffs cache take it; the row's essential id
     * identifies it in the answer.
     */
    public final PassengerWithSeatFlag toPassengerWithSeatFlag() {
        return new PassengerWithSeatFlag()
            .setEssentialId(String.valueOf(essentialId))
            .setAllowWithoutSeat(allowedWithoutSeat)
            .setLastName(passenger.getLastName())
            .setFirstName(passenger.getFirstName())
            .setPatronymic(passenger.getPatronymic())
            .setWithoutPatronymic(passenger.isWithoutPatronymic())
            .setBirthDate(passenger.getBirthDate())
            .setGender(PassengerWithSeatFlag.GenderEnum.fromValue(passenger.getGender()))
            .setCitizenship(passenger.getCountryId())
            .setIdentityCardType(passenger.getIdentityCardId())
            .setIdentityCardNumber(passenger.getDocumentNumber());
    }

    /**
     * Stores the given list itself, not a copy, and returns this same object for chaining.
     */
    public final PassengerFieldSet withTariffs(ArrayList<TariffData> tariffsData) {
        Intrinsics.checkNotNullParameter(tariffsData, "tariffsData");
        this.tariffs = tariffsData;
        return this;
    }

    /**
     * The list must be stored before updateCanGoWithoutSeat runs, since that method reads the
     * field and throws on null.
     */
    public final void applyTariffList(Context context, ArrayList<TariffData> tariffList) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(tariffList, "tariffList");
        if (!tariffList.isEmpty()) {
            withTariffs(tariffList);
            updateCanGoWithoutSeat();
            // The cheapest auto-selectable tariff becomes the selection. If it is seat-less the
            // seat is reset to -1; otherwise seatNumber keeps its current value. A tariff error
            // recorded by an earlier empty list is not removed on this path.
            int cheapestIndex = findCheapestTariffIndex(tariffList);
            this.selectedTariffPosition = cheapestIndex;
            if (tariffList.get(cheapestIndex).isWithoutSeat2()) {
                this.seatNumber = -1;
                return;
            }
            return;
        }
        // Empty list: adds the tariff error (skipped if that text is already listed), then clears
        // tariffs to null and the selection to -1.
        addError(Companion.createTariffError(context));
        this.tariffs = null;
        this.selectedTariffPosition = -1;
    }

    public final void setTariffs(ArrayList<TariffData> tariffs) {
        this.tariffs = tariffs;
    }

    /**
     * Builds the seat and tariff errors with their text read from string resources through the
     * given Context. Because addError and hasError compare text, an error built here matches an
     * earlier one of the same kind when both read the same resource text.
     */
    public static final class ErrorFactory {
        public ErrorFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final ErrorWithType createSeatPlaceError(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            String string = context.getResources().getString(R.string.error_select_seat);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            return new ErrorWithType(string, TicketBookPassengerSeatsAdapter.ErrorType.SEAT_PLACE);
        }

        public final ErrorWithType createTariffError(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            String string = context.getResources().getString(R.string.error_select_tariff);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            return new ErrorWithType(string, TicketBookPassengerSeatsAdapter.ErrorType.TARIFF);
        }

        private ErrorFactory() {
        }
    }
}
