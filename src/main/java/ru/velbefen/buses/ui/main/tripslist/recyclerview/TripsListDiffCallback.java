/*
 * Compares an old and a new list of DirectionDeparture rows for DiffUtil, using two lists and a
 * listener fixed at construction. The list sizes come straight from the stored lists, and
 * areContentsTheSame checks a fixed series of departure fields in turn. When a pair matches on all
 * of them, it builds a key from the new row's route, from-point, to-point and departure ids and
 * hands it to the listener before returning true.
 */
package ru.velbefen.buses.ui.main.tripslist.recyclerview;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import ru.velbefen.buses.swagger.model.DirectionDeparture;


public final class TripsListDiffCallback extends DiffUtil.Callback {
    /**
     * Raw lists that hold DirectionDeparture elements; every access casts, so an element of
     * another type throws ClassCastException at the first comparison that reads it.
     */
    private List newList;

    private List oldList;
    private TripsListDiffListener listener;

    /**
     * Each argument goes through checkNotNullParameter, which throws on null and names the
     * parameter, so a callback never holds a null list or listener; the lists are kept as passed,
     * so later changes to them change what the size methods report.
     */
    public TripsListDiffCallback(List<DirectionDeparture> directionDepartures, List<DirectionDeparture> old, TripsListDiffListener tripsListDiffListener) {
        Intrinsics.checkNotNullParameter(directionDepartures, "new");
        Intrinsics.checkNotNullParameter(old, "old");
        Intrinsics.checkNotNullParameter(tripsListDiffListener, "listener");
        newList = directionDepartures;
        oldList = old;
        listener = tripsListDiffListener;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Intrinsics.areEqual treats two nulls as equal and a null against a value as different,
        // and otherwise lets equals decide, so a field missing in both rows does not break the
        // match.
        boolean dataEquals = true;

        // Each comparison runs only while all previous fields matched.
        if (!Intrinsics.areEqual(((DirectionDeparture) (this.oldList.get(oldItemPosition))).getRouteId(), ((DirectionDeparture) (this.newList.get(newItemPosition))).getRouteId())) {
            dataEquals = false;
        }
        if (dataEquals && !Intrinsics.areEqual(((DirectionDeparture) (this.oldList.get(oldItemPosition))).getRpFromId(), ((DirectionDeparture) (this.newList.get(newItemPosition))).getRpFromId())) {
            dataEquals = false;
        }

        if (dataEquals && !Intrinsics.areEqual(((DirectionDeparture) (this.oldList.get(oldItemPosition))).getRpToId(), ((DirectionDeparture) (this.newList.get(newItemPosition))).getRpToId())) {
            dataEquals = false;
        }

        if (dataEquals && !Intrinsics.areEqual(((DirectionDeparture) (this.oldList.get(oldItemPosition))).getDepartureId(), ((DirectionDeparture) (this.newList.get(newItemPosition))).getDepartureId())) {
            dataEquals = false;
        }

        if (dataEquals && !Intrinsics.areEqual(((DirectionDeparture) (this.oldList.get(oldItemPosition))).getSource(), ((DirectionDeparture) (this.newList.get(newItemPosition))).getSource())) {
            dataEquals = false;
        }

        if (dataEquals && !Intrinsics.areEqual(((DirectionDeparture) (this.oldList.get(oldItemPosition))).getDepartureTime(), ((DirectionDeparture) (this.newList.get(newItemPosition))).getDepartureTime())) {
            dataEquals = false;
        }

        if (dataEquals && !Intrinsics.areEqual(((DirectionDeparture) (this.oldList.get(oldItemPosition))).getDepartureDate(), ((DirectionDeparture) (this.newList.get(newItemPosition))).getDepartureDate())) {
            dataEquals = false;
        }

        if (dataEquals && !Intrinsics.areEqual(((DirectionDeparture) (this.oldList.get(oldItemPosition))).getDeparturePoint(), ((DirectionDeparture) (this.newList.get(newItemPosition))).getDeparturePoint())) {
            dataEquals = false;
        }

        if (dataEquals && !Intrinsics.areEqual(((DirectionDeparture) (this.oldList.get(oldItemPosition))).getArrivalTime(), ((DirectionDeparture) (this.newList.get(newItemPosition))).getArrivalTime())) {
            dataEquals = false;
        }

        if (dataEquals && !Intrinsics.areEqual(((DirectionDeparture) (this.oldList.get(oldItemPosition))).getArrivalDate(), ((DirectionDeparture) (this.newList.get(newItemPosition))).getArrivalDate())) {
            dataEquals = false;
        }

        if (dataEquals && !Intrinsics.areEqual(((DirectionDeparture) (this.oldList.get(oldItemPosition))).getArrivalPoint(), ((DirectionDeparture) (this.newList.get(newItemPosition))).getArrivalPoint())) {
            dataEquals = false;
        }

        if (dataEquals && !Intrinsics.areEqual(((DirectionDeparture) (this.oldList.get(oldItemPosition))).getDuration(), ((DirectionDeparture) (this.newList.get(newItemPosition))).getDuration())) {
            dataEquals = false;
        }

        // Direction types are compared by their value, read straight off getDirectionType, so both
        // rows need a non-null direction type once the earlier fields have matched.
        if (dataEquals && !Intrinsics.areEqual(((DirectionDeparture) (this.oldList.get(oldItemPosition))).getDirectionType().getValue(), ((DirectionDeparture) (this.newList.get(newItemPosition))).getDirectionType().getValue())) {
            dataEquals = false;
        }

        if (dataEquals && !Intrinsics.areEqual(((DirectionDeparture) (this.oldList.get(oldItemPosition))).getRegularity(), ((DirectionDeparture) (this.newList.get(newItemPosition))).getRegularity())) {
            dataEquals = false;
        }

        if (dataEquals && !Intrinsics.areEqual(((DirectionDeparture) (this.oldList.get(oldItemPosition))).getPriceRange(), ((DirectionDeparture) (this.newList.get(newItemPosition))).getPriceRange())) {
            dataEquals = false;
        }

        if (dataEquals && !Intrinsics.areEqual(((DirectionDeparture) (this.oldList.get(oldItemPosition))).getAmenities(), ((DirectionDeparture) (this.newList.get(newItemPosition))).getAmenities())) {
            dataEquals = false;
        }

        if (dataEquals && !Intrinsics.areEqual(((DirectionDeparture) (this.oldList.get(oldItemPosition))).isCanBook(), ((DirectionDeparture) (this.newList.get(newItemPosition))).isCanBook())) {
            dataEquals = false;
        }

        if (dataEquals && !Intrinsics.areEqual(((DirectionDeparture) (this.oldList.get(oldItemPosition))).getFreeSeatsCount(), ((DirectionDeparture) (this.newList.get(newItemPosition))).getFreeSeatsCount())) {
            dataEquals = false;
        }

        if (dataEquals) {
            // Key of the unchanged departure: routeId_rpFromId_rpToId_departureId
            TripsListDiffListener tripsListDiffListener = this.listener;
            // For example routeId 12, rpFromId 3, rpToId 7 and departureId 45 give "12_3_7_45"; a
            // null id shows up as the text "null", since String.valueOf and string concatenation
            // both render null that way.
            String routeId = String.valueOf(((DirectionDeparture) (this.newList.get(newItemPosition))).getRouteId());
            routeId = routeId + "_";
            routeId = routeId + ((DirectionDeparture) (this.newList.get(newItemPosition))).getRpFromId();
            routeId = routeId + "_";
            routeId = routeId + ((DirectionDeparture) (this.newList.get(newItemPosition))).getRpToId();
            routeId = routeId + "_";
            routeId = routeId + ((DirectionDeparture) (this.newList.get(newItemPosition))).getDepartureId();
            tripsListDiffListener.onKeyChanged(routeId);
        }

        return dataEquals;
    }

    @Override
    public int getNewListSize() {
        // Read from the list on every call rather than cached.
        return newList.size();
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public boolean areItemsTheSame(int i, int i2) {
        return false;
    }

    /**
     * Receives the key of each unchanged departure, in the format built by areContentsTheSame.
     */
    public interface TripsListDiffListener {
        void onKeyChanged(String key);
    }
}
