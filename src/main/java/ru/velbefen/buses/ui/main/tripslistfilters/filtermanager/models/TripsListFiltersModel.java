/*
 * Serializable pair of the trip list's sort-by and with-sales filters. Queries such as the
 * selected sort type, the checked with-sales items and whether any are checked pass straight to
 * the two filters. copy duplicates both through their own copy methods, and the companion's
 * createDefault builds the starting state from each filter's default factory.
 */
package ru.velbefen.buses.ui.main.tripslistfilters.filtermanager.models;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ru.velbefen.buses.model.filterview.FilterElementItemType;
import ru.velbefen.buses.ui.main.tripslistfilters.filtermanager.models.sortby.TripsListSortByFilterModel;
import ru.velbefen.buses.ui.main.tripslistfilters.filtermanager.models.withsales.TripsListWithSalesFilterModel;


public final class TripsListFiltersModel implements Serializable {
    /**
     * Single companion instance, created when the class loads.
     */
    public static final Companion Companion = new Companion(null);

    private TripsListSortByFilterModel tripsListSortByFilterModel;
    private TripsListWithSalesFilterModel tripsListWithSalesFilterModel;

    public TripsListFiltersModel(TripsListSortByFilterModel tripsListSortByFilterModel, TripsListWithSalesFilterModel tripsListWithSalesFilterModel) {
        Intrinsics.checkNotNullParameter(tripsListSortByFilterModel, "tripsListSortByFilterModel");
        Intrinsics.checkNotNullParameter(tripsListWithSalesFilterModel, "tripsListWithSalesFilterModel");
        this.tripsListSortByFilterModel = tripsListSortByFilterModel;
        this.tripsListWithSalesFilterModel = tripsListWithSalesFilterModel;
    }

    public final TripsListFiltersModel copy() {
        // The sort-by filter's copy builds new item objects, so checking items on the copy leaves
        // this model's sort items as they were.
        return new TripsListFiltersModel(tripsListSortByFilterModel.copy(), tripsListWithSalesFilterModel.copy());
    }

    public final FilterElementItemType getSortByType() {
        return tripsListSortByFilterModel.getSelectedItem();
    }

    public final TripsListSortByFilterModel getSortByFilter() {
        return tripsListSortByFilterModel;
    }

    public final TripsListWithSalesFilterModel getWithSalesFilter() {
        return tripsListWithSalesFilterModel;
    }

    public final List getWithSalesItems() {
        return tripsListWithSalesFilterModel.getCheckedItems();
    }

    /**
     * True once any with-sales item is checked; an empty checked list gives false.
     */
    public final boolean isWithSales() {
        return !tripsListWithSalesFilterModel.getCheckedItems().isEmpty();
    }

    public final void resetWithSalesFilter() {
        // Hands the with-sales filter its own full item list as the checked values.
        tripsListWithSalesFilterModel.setCheckedValues(tripsListWithSalesFilterModel.getAllItems());
    }

    public static final class Companion {
        /**
         * Kotlin-style synthetic constructor: the marker is ignored and the call goes to the
         * private constructor, which lets the outer class create its one instance.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final TripsListFiltersModel createDefault() {
            return new TripsListFiltersModel(TripsListSortByFilterModel.Companion.createDefault(), TripsListWithSalesFilterModel.Companion.create());
        }

        private Companion() {
        }
    }
}
