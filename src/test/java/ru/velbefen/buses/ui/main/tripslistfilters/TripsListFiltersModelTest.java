package ru.velbefen.buses.ui.main.tripslistfilters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import ru.velbefen.buses.model.filterview.FilterElementItemType;
import ru.velbefen.buses.ui.main.tripslistfilters.filtermanager.models.TripsListFiltersModel;
import ru.velbefen.buses.ui.main.tripslistfilters.filtermanager.models.withsales.TripsListWithSalesFilterModelItem;

/**
 * Trips-list filters: "with sales only" starts off, is switched on a copy without touching the
 * screen's model, and a reset turns it off again; sorting starts by departure time.
 */
public class TripsListFiltersModelTest {

    @Test
    public void withSalesIsCheckedOnACopyAndReset() {
        TripsListFiltersModel model = TripsListFiltersModel.Companion.createDefault();
        assertFalse(model.isWithSales());
        assertEquals("DEPARTURE_TIME", model.getSortByType().getName());

        TripsListFiltersModel copy = model.copy();
        ((TripsListWithSalesFilterModelItem) copy.getWithSalesFilter().getItems().get(0)).setChecked(true);
        assertTrue(copy.isWithSales());
        assertEquals("WITH_SALES_ONLY", ((FilterElementItemType) copy.getWithSalesItems().get(0)).getName());
        assertFalse(model.isWithSales());

        copy.resetWithSalesFilter();
        assertFalse(copy.isWithSales());
    }
}
