/*
 * Holds, for each passenger, a birth date, a flag saying whether the passenger may travel without
 * a seat, and the tariffs found for that passenger in a booking tariffs response. The companion's
 * buildFromPassengers walks the passengers in order and makes one entry per passenger. It looks up
 * each passenger's tariffs by essential id through TariffData's companion. Instances are
 * serializable, and equals and hashCode compare all three fields by value.
 */
package ru.velbefen.buses.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ru.velbefen.buses.swagger.model.BookingPassengerTariffsResponse;
import ru.velbefen.buses.swagger.model.PassengerWithSeatFlag;

public final class TariffsCacheStoreData implements Serializable {

    public static final Companion Companion = new Companion(null);

    private String birthDate;
    private boolean allowWithoutSeat;
    private ArrayList<TariffData> tariffs;

    public static final class Companion {
        private Companion() {
            super();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The result has the same size and order as passengers, so an empty passengers list gives
         * an empty result. Both arguments must be non-null or the call throws.
         */
        public final ArrayList<TariffsCacheStoreData> buildFromPassengers(BookingPassengerTariffsResponse response, List<PassengerWithSeatFlag> passengers) {
            Intrinsics.checkNotNullParameter(response, "bookingPassengerTariffsResponse");
            Intrinsics.checkNotNullParameter(passengers, "passengers");
            ArrayList list = new ArrayList();
            for (PassengerWithSeatFlag it : passengers) {
                TariffData.Factory2 factory = TariffData.Companion;
                String essentialId = it.getEssentialId();
                // If getEssentialId returns null, this check throws and the whole build stops. No
                // partial list is returned.
                Intrinsics.checkNotNullExpressionValue(essentialId, "getEssentialId(...)");
                ArrayList tariffsByEssentialId = factory.getTariffsByEssentialId(response, essentialId);
                String birthDate = it.getBirthDate();
                // A missing birth date becomes an empty string because the constructor rejects
                // null.
                if (birthDate == null) {
                    birthDate = "";
                }
                Boolean allowWithoutSeat = it.getAllowWithoutSeat();
                // A missing flag falls back to false, so such passengers are treated as needing a
                // seat.
                if (allowWithoutSeat == null) {
                    allowWithoutSeat = Boolean.FALSE;
                }
                list.add(new TariffsCacheStoreData(birthDate, allowWithoutSeat.booleanValue(), tariffsByEssentialId));
            }
            return list;
        }
    }

    public final String getBirthDate() {
        return this.birthDate;
    }

    public final boolean getAllowWithoutSeat() {
        return this.allowWithoutSeat;
    }

    public final ArrayList<TariffData> getTariffs() {
        return this.tariffs;
    }

    /**
     * The mask chooses defaults. When bit value 4 is set, the given list is ignored and a new
     * empty ArrayList is used. For example, i = 4 gives empty tariffs, while i = 0 keeps the
     * passed list, which may be null.
     */
    public TariffsCacheStoreData(String birthDate, boolean allowWithoutSeat, ArrayList arrayList, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(birthDate, allowWithoutSeat, (i & 4) != 0 ? new ArrayList() : arrayList);
    }

    /**
     * birthDate must be non-null. The tariff list is stored as given and may be null.
     */
    public TariffsCacheStoreData(String birthDate, boolean allowWithoutSeat, ArrayList<TariffData> arrayList) {
        Intrinsics.checkNotNullParameter(birthDate, "birthDate");
        this.birthDate = birthDate;
        this.allowWithoutSeat = allowWithoutSeat;
        this.tariffs = arrayList;
    }

    public String toString() {
        return "TariffsCacheStoreData(birthDate=" + getBirthDate() + ", allowWithoutSeat=" + getAllowWithoutSeat() + ", tariffs=" + getTariffs() + ")";
    }

    public int hashCode() {
        // Fields are combined with the multiplier 31. Null tariffs add 0, which is consistent with
        // equals, since areEqual treats two nulls as equal.
        int result = ((getBirthDate().hashCode() * 31) + Boolean.hashCode(getAllowWithoutSeat())) * 31;
        ArrayList<TariffData> tariffs = getTariffs();
        return result + (tariffs == null ? 0 : tariffs.hashCode());
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TariffsCacheStoreData)) {
            return false;
        }
        if (!Intrinsics.areEqual(getBirthDate(), ((TariffsCacheStoreData) other).getBirthDate())) {
            return false;
        }
        if (!(getAllowWithoutSeat() == ((TariffsCacheStoreData) other).getAllowWithoutSeat())) {
            return false;
        }
        if (!Intrinsics.areEqual(getTariffs(), ((TariffsCacheStoreData) other).getTariffs())) {
            return false;
        }
        return true;
    }
}
