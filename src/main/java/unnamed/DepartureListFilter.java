/*
 * Filters and orders bus departures according to a TripsListFiltersModel. filter copies the list
 * and, when the model's with-sales items include WITH_SALES_ONLY, keeps only priced, bookable
 * departures that have seats. sort copies the list, orders it by departure time, then re-sorts it
 * by the model's sort type and moves items that lack the sort key to the end. Neither method
 * changes the caller's list. Both read the current model, so setTripsListFiltersModel or
 * resetFilters affects only later calls.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;
import ru.velbefen.buses.extension.ExtensionsKt;
import ru.velbefen.buses.model.filterview.FilterElementItemType;
import ru.velbefen.buses.swagger.model.DirectionDeparture;
import ru.velbefen.buses.ui.main.tripslistfilters.filtermanager.models.TripsListFiltersModel;

public final class DepartureListFilter {
    /**
     * Filter state read by every filter and sort call. It is never null, because the constructor
     * and the setter both reject null.
     */
    private TripsListFiltersModel tripsListFiltersModel;

    /**
     * Starts from the model's createDefault state.
     */
    public DepartureListFilter() {
        this(TripsListFiltersModel.Companion.createDefault());
    }

    public DepartureListFilter(TripsListFiltersModel tripsListFiltersModel) {
        Intrinsics.checkNotNullParameter(tripsListFiltersModel, "tripsListFiltersModel");
        this.tripsListFiltersModel = tripsListFiltersModel;
    }

    /**
     * Works on a copy, so the input list is left unmodified. The filter item names are collected
     * first, then each name equal to WITH_SALES_ONLY re-filters the current result. A repeated
     * name filters again with the same outcome, and when no name matches the copy is returned
     * unchanged.
     */
    private ArrayList<DirectionDeparture> filterBookable(ArrayList<DirectionDeparture> arrayList) {
        ArrayList<DirectionDeparture> availableTicketsList;
        ArrayList<DirectionDeparture> availableTicketsList2 = new ArrayList<>();
        availableTicketsList2.addAll(arrayList);
        Iterable withSalesItems = (Iterable) this.tripsListFiltersModel.getWithSalesItems();
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(withSalesItems, 10));
        Iterator it = withSalesItems.iterator();
        while (it.hasNext()) {
            arrayList2.add(((FilterElementItemType) it.next()).getName());
        }
        Iterator it2 = arrayList2.iterator();
        while (it2.hasNext()) {
            if (Intrinsics.areEqual(it2.next(), "WITH_SALES_ONLY")) {
                availableTicketsList = new ArrayList<>();
                for (DirectionDeparture directionDeparture : availableTicketsList2) {
                    // A departure survives only if it has a price range and isCanBook is true; a
                    // null isCanBook fails the checkNotNullExpressionValue check. Free seats
                    // matter only when known: a null count keeps the departure, and 0 or less
                    // drops it. For example, a priced, bookable departure with 0 seats is dropped,
                    // while one with null or 3 seats is kept.
                    if (directionDeparture.getPriceRange() != null) {
                        Boolean isCanBook = directionDeparture.isCanBook();
                        Intrinsics.checkNotNullExpressionValue(isCanBook, "isCanBook(...)");
                        if (isCanBook.booleanValue()) {
                            if (directionDeparture.getFreeSeatsCount() != null) {
                                Number freeSeatsCount = directionDeparture.getFreeSeatsCount();
                                Number seats = freeSeatsCount != null ? freeSeatsCount : 0;
                                Intrinsics.checkNotNull(seats);
                                if (seats.intValue() <= 0) {
                                    continue;
                                }
                            }
                            availableTicketsList.add(directionDeparture);
                        }
                    }
                }
                // The survivors become the working list, so a later matching name filters only
                // what is left.
                availableTicketsList2 = new ArrayList<>(availableTicketsList);
            }
        }
        return availableTicketsList2;
    }

    /**
     * Rejects a null list, then applies the sales filter.
     */
    public final ArrayList filter(ArrayList list) {
        Intrinsics.checkNotNullParameter(list, "list");
        return filterBookable(list);
    }

    public final TripsListFiltersModel getTripsListFiltersModel() {
        return this.tripsListFiltersModel;
    }

    /**
     * Reports only the with-sales flag; a chosen sort type does not count as an applied filter.
     */
    public final boolean isFiltersApplied() {
        return this.tripsListFiltersModel.isWithSales();
    }

    /**
     * Clears only the with-sales filter and leaves the sort type as it is.
     */
    public final void resetFilters() {
        this.tripsListFiltersModel.resetWithSalesFilter();
    }

    /**
     * Swaps the model; later filter and sort calls read the new one.
     */
    public final void setTripsListFiltersModel(TripsListFiltersModel tripsListFiltersModel) {
        Intrinsics.checkNotNullParameter(tripsListFiltersModel, "<set-?>");
        this.tripsListFiltersModel = tripsListFiltersModel;
    }

    /**
     * Sorts a copy in two stages: a base sort by parsed departure time, then a stable re-sort by
     * the key of the model's sort type, so ties keep departure-time order. Items that lack the key
     * are appended after the sorted ones, in their base order.
     */
    public final ArrayList sort(ArrayList list) {
        ArrayList availableTicketsList;
        Intrinsics.checkNotNullParameter(list, "list");
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(list);
        // Lists of zero or one item skip the comparator.
        if (arrayList.size() > 1) {
            CollectionsKt.sortWith(arrayList, new Comparator() {
                @Override
                public final int compare(Object t, Object t2) {
                    return ComparisonsKt.compareValues(DateUtils.Companion.parseTimeToMillis(((DirectionDeparture) t).getDepartureTime()), DateUtils.Companion.parseTimeToMillis(((DirectionDeparture) t2).getDepartureTime()));
                }
            });
        }
        // A name that matches no case falls through to the block after the switch, which behaves
        // like DEPARTURE_TIME.
        String name = this.tripsListFiltersModel.getSortByType().getName();
        switch (name) {
            // Keeps the time order but splits the list: departures with a non-empty time string
            // come first, null or empty ones last.
            case "DEPARTURE_TIME": {
                availableTicketsList = new ArrayList();
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    CharSequence departureTime = ((DirectionDeparture) next).getDepartureTime();
                    if (!(departureTime == null || departureTime.length() == 0)) {
                        availableTicketsList.add(next);
                    }
                }
                ArrayList arrayList2 = new ArrayList(availableTicketsList);
                ArrayList arrayList3 = new ArrayList();
                for (Object obj : arrayList) {
                    CharSequence departureTime2 = ((DirectionDeparture) obj).getDepartureTime();
                    if (departureTime2 == null || departureTime2.length() == 0) {
                        arrayList3.add(obj);
                    }
                }
                ArrayList arrayList4 = new ArrayList(arrayList3);
                // The copy is refilled through replaceAllItems with the first part, and the rest
                // is appended. The two parts use opposite conditions, so together they hold every
                // item.
                ExtensionsKt.replaceAllItems(arrayList, arrayList2);
                arrayList.addAll(arrayList4);
                return arrayList;
            }
            // Sorts priced departures by minimum price, highest first, because the comparator
            // swaps its arguments; unpriced ones follow. For example, minimums 500, 1200 and 800
            // come out as 1200, 800, 500.
            case "MOST_EXPENSIVE": {
                availableTicketsList = new ArrayList();
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    Object next2 = it2.next();
                    if (((DirectionDeparture) next2).getPriceRange() != null) {
                        availableTicketsList.add(next2);
                    }
                }
                ArrayList arrayList5 = new ArrayList(CollectionsKt.sortedWith(availableTicketsList, new Comparator() {
                    @Override
                    public final int compare(Object t, Object t2) {
                        return ComparisonsKt.compareValues(((DirectionDeparture) t2).getPriceRange().getMin(), ((DirectionDeparture) t).getPriceRange().getMin());
                    }
                }));
                ArrayList arrayList6 = new ArrayList();
                for (Object obj2 : arrayList) {
                    if (((DirectionDeparture) obj2).getPriceRange() == null) {
                        arrayList6.add(obj2);
                    }
                }
                ArrayList arrayList7 = new ArrayList(arrayList6);
                ExtensionsKt.replaceAllItems(arrayList, arrayList5);
                arrayList.addAll(arrayList7);
                return arrayList;
            }
            // Shortest duration first; departures with a null duration go last.
            case "DURATION_TIME": {
                availableTicketsList = new ArrayList();
                Iterator it3 = arrayList.iterator();
                while (it3.hasNext()) {
                    Object next3 = it3.next();
                    if (((DirectionDeparture) next3).getDuration() != null) {
                        availableTicketsList.add(next3);
                    }
                }
                ArrayList arrayList8 = new ArrayList(CollectionsKt.sortedWith(availableTicketsList, new Comparator() {
                    @Override
                    public final int compare(Object t, Object t2) {
                        return ComparisonsKt.compareValues(((DirectionDeparture) t).getDuration(), ((DirectionDeparture) t2).getDuration());
                    }
                }));
                ArrayList arrayList9 = new ArrayList();
                for (Object obj3 : arrayList) {
                    if (((DirectionDeparture) obj3).getDuration() == null) {
                        arrayList9.add(obj3);
                    }
                }
                ArrayList arrayList10 = new ArrayList(arrayList9);
                ExtensionsKt.replaceAllItems(arrayList, arrayList8);
                arrayList.addAll(arrayList10);
                return arrayList;
            }
            // Same as MOST_EXPENSIVE but with ascending minimum price: 500, 1200 and 800 give 500,
            // 800, 1200.
            case "CHEAPEST": {
                availableTicketsList = new ArrayList();
                Iterator it4 = arrayList.iterator();
                while (it4.hasNext()) {
                    Object next4 = it4.next();
                    if (((DirectionDeparture) next4).getPriceRange() != null) {
                        availableTicketsList.add(next4);
                    }
                }
                ArrayList arrayList11 = new ArrayList(CollectionsKt.sortedWith(availableTicketsList, new Comparator() {
                    @Override
                    public final int compare(Object t, Object t2) {
                        return ComparisonsKt.compareValues(((DirectionDeparture) t).getPriceRange().getMin(), ((DirectionDeparture) t2).getPriceRange().getMin());
                    }
                }));
                ArrayList arrayList12 = new ArrayList();
                for (Object obj4 : arrayList) {
                    if (((DirectionDeparture) obj4).getPriceRange() == null) {
                        arrayList12.add(obj4);
                    }
                }
                ArrayList arrayList13 = new ArrayList(arrayList12);
                ExtensionsKt.replaceAllItems(arrayList, arrayList11);
                arrayList.addAll(arrayList13);
                return arrayList;
            }
            // Arrival needs a duration, so null-duration departures are set apart and appended.
            case "ARRIVAL_TIME": {
                availableTicketsList = new ArrayList();
                Iterator it5 = arrayList.iterator();
                while (it5.hasNext()) {
                    Object next5 = it5.next();
                    if (((DirectionDeparture) next5).getDuration() != null) {
                        availableTicketsList.add(next5);
                    }
                }
                // Example: 10:00 with 90 minutes arrives at 11:30, and 11:00 with 20 minutes
                // arrives at 11:20, so the 11:00 departure sorts first. Multiplying by 60L keeps
                // the arithmetic in long.
                ArrayList arrayList14 = new ArrayList(CollectionsKt.sortedWith(availableTicketsList, new Comparator() {
                    @Override
                    public final int compare(Object t, Object t2) {
                        // arrival = departure time + duration in minutes, as milliseconds
                        long f = DateUtils.Companion.parseTimeToMillis(((DirectionDeparture) t).getDepartureTime()) + ((DirectionDeparture) t).getDuration().intValue() * 60L * 1000L;
                        return ComparisonsKt.compareValues(f, DateUtils.Companion.parseTimeToMillis(((DirectionDeparture) t2).getDepartureTime()) + ((DirectionDeparture) t2).getDuration().intValue() * 60L * 1000L);
                    }
                }));
                ArrayList arrayList15 = new ArrayList();
                for (Object obj5 : arrayList) {
                    if (((DirectionDeparture) obj5).getDuration() == null) {
                        arrayList15.add(obj5);
                    }
                }
                ArrayList arrayList16 = new ArrayList(arrayList15);
                ExtensionsKt.replaceAllItems(arrayList, arrayList14);
                arrayList.addAll(arrayList16);
                return arrayList;
            }
        }
        // Fallback for any other sort name: the same split as DEPARTURE_TIME, non-empty times
        // first.
        ArrayList arrayList17 = new ArrayList();
        for (Object obj6 : arrayList) {
            CharSequence departureTime3 = ((DirectionDeparture) obj6).getDepartureTime();
            if (!(departureTime3 == null || departureTime3.length() == 0)) {
                arrayList17.add(obj6);
            }
        }
        ArrayList arrayList18 = new ArrayList(arrayList17);
        ArrayList arrayList19 = new ArrayList();
        for (Object obj7 : arrayList) {
            CharSequence departureTime4 = ((DirectionDeparture) obj7).getDepartureTime();
            if (departureTime4 == null || departureTime4.length() == 0) {
                arrayList19.add(obj7);
            }
        }
        ArrayList arrayList20 = new ArrayList(arrayList19);
        ExtensionsKt.replaceAllItems(arrayList, arrayList18);
        arrayList.addAll(arrayList20);
        return arrayList;
    }
}
