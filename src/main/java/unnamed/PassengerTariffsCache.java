/*
 * Keeps recent tariff responses, newest first and capped at maxSize entries, so tariffs for a set
 * of passengers can be reused. put builds an entry from a non-empty response and its passengers
 * and inserts it at index 0 after trimming. restore scans the stored entries for one whose records
 * match the given passengers one to one by birth date and seat flag. It then returns per-passenger
 * tariffs keyed by essential id, or null if no entry matches.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import ru.velbefen.buses.extension.ExtensionsKt;
import ru.velbefen.buses.model.TariffsCacheRestoreData;
import ru.velbefen.buses.model.TariffsCacheStoreData;
import ru.velbefen.buses.swagger.model.BookingPassengerTariffsResponse;
import ru.velbefen.buses.swagger.model.PassengerWithSeatFlag;

public final class PassengerTariffsCache {
    private ArrayList entries;
    private int maxSize;

    public PassengerTariffsCache() {
        this.maxSize = 10;
        this.entries = new ArrayList();
    }

    /**
     * Linear scan for the first stored record whose birth date and allowWithoutSeat equal the
     * passenger's, compared null-safely; returns its index or -1.
     */
    private final int indexOfMatch(PassengerWithSeatFlag entry, ArrayList list) {
        int n = list.size();
        int index = 0;
        for (int i = 0; i < n; i++) {
            Object obj = list.get(i);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            TariffsCacheStoreData storedEntry = (TariffsCacheStoreData) obj;
            if (Intrinsics.areEqual(storedEntry.getBirthDate(), entry.getBirthDate()) && Intrinsics.areEqual(storedEntry.getAllowWithoutSeat(), entry.getAllowWithoutSeat())) {
                return index;
            }
            index++;
        }
        return -1;
    }

    private final void evictOldest() {
        // Runs before each insert: with exactly 10 entries, the last one (index 9) is removed, the
        // new entry goes to index 0, and the size stays at 10.
        if (this.entries.size() > this.maxSize - 1) {
            this.entries.remove(this.maxSize - 1);
        }
    }

    public final void put(BookingPassengerTariffsResponse bookingPassengerTariffsResponse, List passengers) {
        Intrinsics.checkNotNullParameter(bookingPassengerTariffsResponse, "bookingPassengerTariffsResponse");
        Intrinsics.checkNotNullParameter(passengers, "passengers");

        // An empty response is not stored, and nothing is evicted.
        if (bookingPassengerTariffsResponse.size() > 0) {

            evictOldest();

            ArrayList arrayList = entries;
            TariffsCacheStoreData.Companion companion = TariffsCacheStoreData.Companion;
            arrayList.add(0, companion.buildFromPassengers(bookingPassengerTariffsResponse, passengers));
        }
    }

    public final void clear() {
        entries.clear();
    }


    public final ArrayList restore(ArrayList arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "passengerWithSeatFlagList");
        ArrayList arrayList2 = entries;
        Iterator iterator = arrayList2.iterator();
        while (iterator.hasNext()) {
            Object obj = iterator.next();
            // Each stored entry is treated as a list of TariffsCacheStoreData records; only
            // entries with as many records as there are passengers are tried.
            ArrayList arrayList3 = (ArrayList) obj;
            if (arrayList3.size() == arrayList.size()) {
                ArrayList arrayList4 = new ArrayList();
                ArrayList arrayList5 = arrayList3;

                // Matching works on a copy and removes each matched record, so two identical
                // passengers need two stored records rather than reusing one.
                ArrayList<TariffsCacheStoreData> entries = ExtensionsKt.addAllNullable(new ArrayList(), arrayList5);
                Iterator iterator2 = arrayList.iterator();
                while (iterator2.hasNext()) {
                    Object obj2 = iterator2.next();
                    PassengerWithSeatFlag entry = (PassengerWithSeatFlag) obj2;
                    Intrinsics.checkNotNull(entry);
                    int matchIndex = indexOfMatch(entry, entries);
                    if (matchIndex != -1) {
                        String b = entry.getEssentialId();
                        Intrinsics.checkNotNullExpressionValue(b, "getEssentialId(...)");
                        arrayList4.add(new TariffsCacheRestoreData(b, entries.get(matchIndex).getTariffs()));
                        entries.remove(matchIndex);
                    } else {
                        // One unmatched passenger rejects this entry, and the scan moves on to the
                        // next stored entry.
                        arrayList4 = null;
                        break;
                    }
                }
                if (entries.isEmpty() && arrayList4 != null) {
                    ArrayList arrayList9 = arrayList5;
                    if (arrayList4.size() == arrayList9.size()) {
                        return arrayList4;
                    }
                }
            }
        }
        return null;
    }


    public final synchronized ArrayList getEntries() {
        return entries;
    }

    public final synchronized void setEntries(ArrayList arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        entries = arrayList;
    }
}
