/*
 * Builds the single-option "with sales" trip filter for the trips list. The enum below supplies
 * the options, createElementTypes turns each one into a FilterElementItemType, and fillModels
 * wraps those in checkable items and appends them to the models list that getItems returns.
 * Companion.create is the entry point: it starts from an empty list and passes the empty
 * default-selection list, so the only item, WITH_SALES_ONLY, starts unchecked. copy builds a
 * separate model from per-item copies, so toggling checks on the copy leaves the original's items
 * untouched.
 */
package ru.velbefen.buses.ui.main.tripslistfilters.filtermanager.models.withsales;

import ru.velbefen.buses.R;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

import ru.velbefen.buses.model.filterview.FilterElementItemType;
import ru.velbefen.buses.model.filterview.multiple.checkbox.FilterElementViewModelCheckboxImpl;

public final class TripsListWithSalesFilterModel extends FilterElementViewModelCheckboxImpl<TripsListWithSalesFilterModelItem> {
    public static final Companion Companion = new Companion();
    private String stringValue;
    private ArrayList<TripsListWithSalesFilterModelItem> models;
    private final int stringValueId;
    private final String typeValue;
    /**
     * This class never adds to this list, so getAllItems returns an empty list and create marks
     * nothing as selected.
     */
    private final ArrayList<FilterElementItemType> defaultSelectedElements;

    public TripsListWithSalesFilterModel(ArrayList<TripsListWithSalesFilterModelItem> models) {
        super();
        this.models = models;
        this.stringValueId = R.string.filter_with_sales;
        this.typeValue = "WITH_SALES";
        this.defaultSelectedElements = new ArrayList();
    }

    @Override
    public ArrayList getItems() {
        return this.models;
    }

    @Override
    public String getTitle() {
        return this.stringValue;
    }

    @Override
    public int getSelectionLimit() {
        return this.stringValueId;
    }

    @Override
    public ArrayList getAllItems() {
        return this.defaultSelectedElements;
    }

    /**
     * Maps each enum constant, in declaration order, to a new FilterElementItemType, so with the
     * one constant the result has exactly one element. The copy made at the return gives the
     * caller its own list.
     */
    public ArrayList createElementTypes() {
        TripsListWithSalesFilterModelType[] types = TripsListWithSalesFilterModelType.values();
        Collection uniqTypes = new ArrayList(types.length);
        for (TripsListWithSalesFilterModelType type : types) {
            uniqTypes.add(type.toFilterElementItem());
        }
        return new ArrayList(uniqTypes);
    }

    public TripsListWithSalesFilterModel copy() {
        return new TripsListWithSalesFilterModel(this.copyModels());
    }

    public ArrayList copyModels() {
        ArrayList<TripsListWithSalesFilterModelItem> models = this.models;
        // collectionSizeOrDefault returns the list's size here because an ArrayList is a
        // Collection, so the buffer is sized exactly; the 10 applies only to iterables that are
        // not collections.
        Collection copies = new ArrayList(CollectionsKt.collectionSizeOrDefault(models, 10));
        int size = models.size();
        int index = 0;
        while (index < size) {
            Object model = models.get(index);
            index++;
            // Each copied item shares its FilterElementItemType with the original but has its own
            // checked flag.
            copies.add(((TripsListWithSalesFilterModelItem)model).copy());
        }
        return new ArrayList(copies);
    }

    /**
     * Appends rather than replaces, so a second call on the same model would add duplicate items;
     * create calls it once, on an empty list.
     */
    protected void fillModels(ArrayList selected) {
        ArrayList<TripsListWithSalesFilterModelItem> models = this.models;
        ArrayList types = this.createElementTypes();
        Collection newModels = new ArrayList(CollectionsKt.collectionSizeOrDefault(types, 10));
        int size = types.size();
        int index = 0;
        while (index < size) {
            Object modelType = types.get(index);
            index++;
            FilterElementItemType type = (FilterElementItemType)modelType;
            // contains compares freshly built types against selected, so a preselected type
            // matches only if FilterElementItemType compares by value; with the empty list from
            // create, every item starts unchecked.
            newModels.add(new TripsListWithSalesFilterModelItem(selected.contains(type), type, type.getTextStringId()));
        }
        models.addAll(newModels);
    }

    public enum TripsListWithSalesFilterModelType implements Serializable {
        WITH_SALES_ONLY;

        /**
         * Each constant needs a case here; a constant without one makes toFilterElementItem throw
         * NoWhenBranchMatchedException.
         */
        private final int getTextId() {
            switch (this) {
                case WITH_SALES_ONLY:
                    return R.string.filter_with_sales_only;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }

        public final FilterElementItemType toFilterElementItem() {
            // name() is passed through, so renaming a constant changes the string stored in its
            // FilterElementItemType.
            return new FilterElementItemType(name(), null, getTextId());
        }
    }

    public static final class Companion {
        public final TripsListWithSalesFilterModel create() {
            // The order matters: the model must exist before fillModels can read its own empty
            // default selection and append to its models list.
            TripsListWithSalesFilterModel model = new TripsListWithSalesFilterModel(new ArrayList());
            model.fillModels(model.getAllItems());
            return model;
        }

        private Companion() {
        }
    }
}
