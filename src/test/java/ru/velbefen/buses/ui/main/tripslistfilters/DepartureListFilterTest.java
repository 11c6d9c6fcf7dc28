/*
 * A plain unit test with no Android runner: it builds DirectionDeparture objects from JSON with
 * Gson and runs DepartureListFilter's filter and sort over one TripsListFiltersModel, changing
 * that model between calls. The test expects changes made to the model after the filter is built
 * to take effect on the filter's next call. Default settings keep every trip and order by
 * departure time.
 */
package ru.velbefen.buses.ui.main.tripslistfilters;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import ru.velbefen.buses.swagger.model.DirectionDeparture;
import ru.velbefen.buses.ui.main.tripslistfilters.filtermanager.models.TripsListFiltersModel;
import ru.velbefen.buses.ui.main.tripslistfilters.filtermanager.models.sortby.TripsListSortByFilterModelItem;
import ru.velbefen.buses.ui.main.tripslistfilters.filtermanager.models.withsales.TripsListWithSalesFilterModelItem;

import unnamed.DepartureListFilter;

/**
 * Trips-list filter and sort: "with sales only" keeps the trips that can be booked, have a
 * price and have seats (an unknown seat count counts as seats); "cheapest" orders by the lowest
 * price and puts trips without a price last.
 */
public class DepartureListFilterTest {

    private static DirectionDeparture trip(int id, String time, Long minPrice, boolean canBook, Integer seats) {
        // A null price becomes a JSON null priceRange; otherwise min and max are both set to the
        // given price.
        String price = minPrice == null ? "null" : "{\"currencyCode\":\"RUB\",\"min\":" + minPrice + ",\"max\":" + minPrice + "}";
        return new Gson().fromJson("{\"departureId\":" + id + ",\"departureTime\":\"" + time + "\",\"duration\":60,"
                + "\"priceRange\":" + price + ",\"canBook\":" + canBook + ",\"freeSeatsCount\":" + seats + "}", DirectionDeparture.class);
    }

    private static List<Integer> ids(List<?> trips) {
        List<Integer> ids = new ArrayList<>();
        for (Object trip : trips) ids.add(((DirectionDeparture) trip).getDepartureId());
        return ids;
    }

    @Test
    public void withSalesKeepsBookableTripsAndCheapestPutsUnpricedLast() {
        ArrayList<DirectionDeparture> trips = new ArrayList<>();
        trips.add(trip(1, "10:00:00", 500L, true, 3));
        trips.add(trip(2, "11:00:00", 300L, true, 0));
        trips.add(trip(3, "08:00:00", null, true, 5));
        trips.add(trip(4, "12:00:00", 100L, false, 9));
        trips.add(trip(5, "09:00:00", 200L, true, null));

        TripsListFiltersModel model = TripsListFiltersModel.Companion.createDefault();
        DepartureListFilter filter = new DepartureListFilter(model);
        assertEquals(List.of(1, 2, 3, 4, 5), ids(filter.filter(trips)));
        // By departure time: 08:00 (3), 09:00 (5), 10:00 (1), 11:00 (2), 12:00 (4).
        assertEquals(List.of(3, 5, 1, 2, 4), ids(filter.sort(trips)));

        ((TripsListWithSalesFilterModelItem) model.getWithSalesFilter().getItems().get(0)).setChecked(true);
        // Trip 2 has no seats, 3 has no price and 4 cannot be booked; 5 has an unknown seat count
        // and stays.
        assertEquals(List.of(1, 5), ids(filter.filter(trips)));

        for (TripsListSortByFilterModelItem item : model.getSortByFilter().getItems()) {
            item.setChecked("CHEAPEST".equals(item.getItemType().getName()));
        }
        // Sort runs on the full list: prices 100 (4), 200 (5), 300 (2), 500 (1), then unpriced 3
        // last.
        assertEquals(List.of(4, 5, 2, 1, 3), ids(filter.sort(trips)));
    }
}
