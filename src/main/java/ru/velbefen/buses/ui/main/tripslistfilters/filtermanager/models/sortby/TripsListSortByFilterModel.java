/*
 * Sort-by chip filter holding one TripsListSortByFilterModelItem per
 * TripsListSortByFilterModelType. The companion's createDefault makes an empty model and has
 * populateModels add one item per type, checked only for the type equal to the default element,
 * DEPARTURE_TIME. The nested enum maps each sort type to its label string and to the
 * FilterElementItemType the items carry, and copy rebuilds the model around fresh item copies.
 */
package ru.velbefen.buses.ui.main.tripslistfilters.filtermanager.models.sortby;

import ru.velbefen.buses.R;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ru.velbefen.buses.model.filterview.FilterElementItemType;
import ru.velbefen.buses.model.filterview.single.chip.FilterElementViewModelChipImpl;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public final class TripsListSortByFilterModel extends FilterElementViewModelChipImpl<TripsListSortByFilterModelItem> {
    public static final Companion Companion = new Companion(null);

    private String stringValue;

    private ArrayList<TripsListSortByFilterModelItem> models;
    private final int stringValueId;

    private final String typeValue;

    /**
     * Built once per instance from DEPARTURE_TIME and returned by getDefaultItem.
     */
    private final FilterElementItemType defaultSelectedElement;

    /**
     * The list is kept as passed, not copied; populateModels appends to it.
     */
    public TripsListSortByFilterModel(ArrayList<TripsListSortByFilterModelItem> models) {
        super();
        Intrinsics.checkNotNullParameter(models, "models");
        this.models = models;
        stringValueId = R.string.sort_by;
        typeValue = "SORT_BY";
        defaultSelectedElement = TripsListSortByFilterModelType.DEPARTURE_TIME.toFilterElement();
    }

    @Override
    public FilterElementItemType getDefaultItem() {
        return defaultSelectedElement;
    }

    @Override
    public ArrayList<TripsListSortByFilterModelItem> getItems() {
        return models;
    }

    @Override
    public String getTitle() {
        return stringValue;
    }
    @Override
    public int getSelectionLimit() {
        return stringValueId;
    }

    public ArrayList<? extends FilterElementItemType> getAllFilterElements() {
        // values gives the five constants in declaration order, so the result lists
        // DEPARTURE_TIME, ARRIVAL_TIME, DURATION_TIME, CHEAPEST and MOST_EXPENSIVE, each as a
        // newly built element.
        TripsListSortByFilterModelType[] types = TripsListSortByFilterModelType.values();
        ArrayList<FilterElementItemType> arrayList = new ArrayList<FilterElementItemType>(types.length);
        int length = types.length;
        int index = 0;
        while (index < length) {
            TripsListSortByFilterModelType type = types[index];
            ++index;
            arrayList.add(type.toFilterElement());
        }

        return new ArrayList(arrayList);
    }

    public TripsListSortByFilterModel copy() {
        return new TripsListSortByFilterModel(copyModels());
    }

    public ArrayList<TripsListSortByFilterModelItem> copyModels() {
        ArrayList arrayList = models;
        // collectionSizeOrDefault returns the size of a Collection and 10 for other iterables, so
        // here the new list starts at the exact item count.
        ArrayList copies = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        int indx = arrayList.size();
        int i = 0;
        while (i < indx) {
            Object element = arrayList.get(i);
            i++;
            // Each item gets its own copy with the same check flag, but original and copy share
            // one FilterElementItemType instance.
            copies.add(((TripsListSortByFilterModelItem) element).copy());
        }

        return new ArrayList(copies);
    }

    /**
     * Appends without clearing, so a second call adds another five items. With selected set to the
     * DEPARTURE_TIME element, the list gets five items in enum order and only the first is
     * checked.
     */
    protected void populateModels(FilterElementItemType selected) {
        Intrinsics.checkNotNullParameter(selected, "selected");
        ArrayList arrayList = models;
        ArrayList elements = getAllFilterElements();

        Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(elements, 10));
        int index = elements.size();
        int i = 0;

        while (i < index) {
            Object element = elements.get(i);
            i++;
            FilterElementItemType filterElementItemType = (FilterElementItemType) element;

            // selected and the freshly built elements are separate instances, so the match depends
            // on FilterElementItemType's equals rather than on identity.
            boolean areSame = Intrinsics.areEqual(selected, filterElementItemType);

            collection.add(new TripsListSortByFilterModelItem(areSame, filterElementItemType, filterElementItemType.getTextStringId()));

        }

        arrayList.addAll(collection);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * The model is built empty first because populateModels needs that instance's default item
         * to pick the checked entry.
         */
        public final TripsListSortByFilterModel createDefault() {
            TripsListSortByFilterModel tripsListSortByFilterModel = new TripsListSortByFilterModel(new ArrayList());
            tripsListSortByFilterModel.populateModels(tripsListSortByFilterModel.getDefaultItem());
            return tripsListSortByFilterModel;
        }

        private Companion() {
        }
    }

    public enum TripsListSortByFilterModelType implements Serializable {
        DEPARTURE_TIME,
        ARRIVAL_TIME,
        DURATION_TIME,
        CHEAPEST,
        MOST_EXPENSIVE;

        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

        /**
         * Each constant maps to its own label resource; the default branch only throws
         * NoWhenBranchMatchedException and no declared constant reaches it.
         */
        private final int getLabelId() {
            switch (this) {
                case DEPARTURE_TIME:
                    return R.string.sort_by_departure_time;
                case ARRIVAL_TIME:
                    return R.string.sort_by_arrival_time;
                case DURATION_TIME:
                    return R.string.sort_by_duration;
                case CHEAPEST:
                    return R.string.sort_by_cheapest;
                case MOST_EXPENSIVE:
                    return R.string.sort_by_most_expensive;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }

        /**
         * For example CHEAPEST gives an element named "CHEAPEST" with a null second argument and
         * the cheapest label id; every call builds a new element.
         */
        public final FilterElementItemType toFilterElement() {
            String name = name();
            int i = getLabelId();
            return new FilterElementItemType(name, null, i);
        }
    }
}
