/*
 * Groups an ordered list of StationModel stops with an optional duration and distance label and
 * two integer indices, routePointFrom and routePointTo. Three constructors build the stop list.
 * One takes a full list of RoutePoints. The other two take a departure and an arrival point, as
 * SegmentPoint or TicketRideSegmentPoint values, which ExtensionsKt turns into two RoutePoints.
 * Each stop is built with its own index and the list size, so StationModel shows departure values
 * for every stop except the last. hasDifferentTimezones compares each stop's timezone text with
 * the first stop's.
 */
package ru.velbefen.buses.model;

import android.content.Context;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import ru.velbefen.buses.extension.ExtensionsKt;
import ru.velbefen.buses.swagger.model.RoutePoint;
import ru.velbefen.buses.swagger.model.SegmentPoint;
import ru.velbefen.buses.swagger.model.TicketRideSegmentPoint;


public final class StationsModel implements Serializable {
    private final List<StationModel> stations;
    private final String durationDistanceString;
    private final int routePointFrom;
    private final int routePointTo;

    /**
     * The list is stored as passed, and durationDistanceString may be null here, unlike in the
     * RoutePoint-list constructor.
     */
    public StationsModel(List<StationModel> stations, String durationDistanceString, int routePointFrom, int routePointTo) {
        Intrinsics.checkNotNullParameter(stations, "stations");
        this.stations = stations;
        this.durationDistanceString = durationDistanceString;
        this.routePointFrom = routePointFrom;
        this.routePointTo = routePointTo;
    }

    /**
     * Returns true as soon as any stop's timezone text differs from the first stop's. An empty
     * list returns false, and so does a single stop. Example: texts A, A, B return true on the
     * third stop.
     */
    public final boolean hasDifferentTimezones() {
        StationModel stationFirst = CollectionsKt.firstOrNull(stations);
        if (stationFirst != null) {
            String firstTimezoneDescription2 = stationFirst.getTimezoneDescription2();
            if (firstTimezoneDescription2 != null) {
                // The loop also visits the first stop, which always matches itself, so that check
                // never ends the scan.
                for (StationModel station : stations) {
                    if (!firstTimezoneDescription2.equals(station.getTimezoneDescription2())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Here the duration text is required non-null, and each RoutePoint becomes one StationModel in
     * the same order.
     */
    public StationsModel(Context context, List<? extends RoutePoint> tripPoints, String durationDistanceString, int routePointFrom, int routePointTo) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(tripPoints, "tripPoints");
        Intrinsics.checkNotNullParameter(durationDistanceString, "durationDistanceString");
        Iterable<? extends RoutePoint> iterable = tripPoints;
        // The list is sized to the input size, so it does not grow while being filled.
        Collection<StationModel> destination= new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        int index = 0;
        Iterator<? extends RoutePoint> iterator = iterable.iterator();
        while (iterator.hasNext()) {
            RoutePoint point = iterator.next();
            // Post-increment gives the current stop a zero-based index and advances the counter
            // for the next one.
            int index2 = index++;
            // The index turns negative only after more than Integer.MAX_VALUE items; in that case
            // this throws instead of passing a wrapped index on.
            if (index2 < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            // The full size is passed each time so that only the last index falls back to arrival
            // values. Example: with 4 points, stops 0 to 2 show departure and stop 3 shows
            // arrival.
            destination.add(new StationModel(context, point, index2, tripPoints.size()));
        }
        this.stations = (List<StationModel>) destination;
        this.durationDistanceString = durationDistanceString;
        this.routePointFrom = routePointFrom;
        this.routePointTo = routePointTo;
    }

    public StationsModel(Context context, SegmentPoint departureSegmentPoint, SegmentPoint arrivalSegmentPoint) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(departureSegmentPoint, "departureSegmentPoint");
        Intrinsics.checkNotNullParameter(arrivalSegmentPoint, "arrivalSegmentPoint");
        // Builds a two-item route: the departure point first, then the arrival point.
        Iterable<RoutePoint> iterable = CollectionsKt.listOf(ExtensionsKt.segmentToDeparturePoint(departureSegmentPoint), ExtensionsKt.toArrivalRoutePoint(arrivalSegmentPoint));
        Collection<StationModel> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        int index = 0;
        Iterator<RoutePoint> iterator = iterable.iterator();
        while (iterator.hasNext()) {
            RoutePoint point = iterator.next();
            int index2 = index++;
            if (index2 < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            // The size is fixed at 2, so stop 0 takes departure values and stop 1 takes arrival
            // values.
            destination.add(new StationModel(context, point, index2, 2));
        }
        this.stations = (List<StationModel>) destination;
        // No duration text on this path, and the from and to indices point at the two stops just
        // built.
        this.durationDistanceString = null;
        this.routePointFrom = 0;
        this.routePointTo = 1;
    }

    public StationsModel(Context context, TicketRideSegmentPoint departureSegmentPoint, TicketRideSegmentPoint arrivalSegmentPoint) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(departureSegmentPoint, "departureSegmentPoint");
        Intrinsics.checkNotNullParameter(arrivalSegmentPoint, "arrivalSegmentPoint");
        // Same two-item route as the SegmentPoint constructor, built with the ticket converters.
        Iterable<RoutePoint> iterable = CollectionsKt.listOf(ExtensionsKt.ticketToDeparturePoint(departureSegmentPoint), ExtensionsKt.ticketToArrivalRoutePoint(arrivalSegmentPoint));
        Collection<StationModel> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        int index = 0;
        Iterator<RoutePoint> iterator = iterable.iterator();
        while (iterator.hasNext()) {
            RoutePoint point = iterator.next();
            int index2 = index++;
            if (index2 < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            destination.add(new StationModel(context, point, index2, 2));
        }
        this.stations = (List<StationModel>) destination;
        this.durationDistanceString = null;
        this.routePointFrom = 0;
        this.routePointTo = 1;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StationsModel)) return false;

        StationsModel that = (StationsModel) o;

        // Compares the lists element by element in order, using StationModel.equals for each stop.
        if (!Intrinsics.areEqual(stations, that.stations)) return false;
        if (!Intrinsics.areEqual(durationDistanceString, that.durationDistanceString)) return false;
        if (routePointFrom != that.routePointFrom) return false;
        return routePointTo == that.routePointTo;
    }

    @Override
    public int hashCode() {
        // stations is never null, since every constructor requires or builds it, so it is hashed
        // directly.
        int result = stations.hashCode();
        result = 31 * result + (durationDistanceString == null ? 0 : durationDistanceString.hashCode());
        result = 31 * result + Integer.hashCode(routePointFrom);
        result = 31 * result + Integer.hashCode(routePointTo);
        return result;
    }

    @Override
    public String toString() {
        return "StationsModel("
                + "stations=" + stations + ", "
                + "durationDistanceString=" + durationDistanceString + ", "
                + "routePointFrom=" + routePointFrom + ", "
                + "routePointTo=" + routePointTo
                + ")";
    }

    /**
     * Returns the stored list itself.
     */
    public final List<StationModel> getStations() {
        return stations;
    }

    public final String getDurationDistanceString() {
        return durationDistanceString;
    }

    public final int getRoutePointFrom() {
        return routePointFrom;
    }

    public final int getRoutePointTo() {
        return routePointTo;
    }
}
