/*
 * Holds an order id with its departure and arrival RoutePoints as an immutable value whose
 * equality, hash and text form cover all three fields. The second constructor maps an API
 * TicketOrder by reading the two points of its ride segment, so both constructors yield the same
 * shape of object.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import ru.velbefen.buses.swagger.model.TicketOrder;

public final class HistoryDirectionsTicketOrder {
    private final long orderId;
    private final RoutePoint departurePoint;
    private final RoutePoint arrivalPoint;

    /**
     * Both points must be non-null; the order id is a primitive long and needs no check.
     */
    public HistoryDirectionsTicketOrder(long orderId, RoutePoint departurePoint, RoutePoint arrivalPoint) {
        Intrinsics.checkNotNullParameter(departurePoint, "departurePoint");
        Intrinsics.checkNotNullParameter(arrivalPoint, "arrivalPoint");

        this.orderId = orderId;
        this.departurePoint = departurePoint;
        this.arrivalPoint = arrivalPoint;
    }

    public final RoutePoint getArrivalPoint() {
        return arrivalPoint;
    }

    public final RoutePoint getDeparturePoint() {
        return departurePoint;
    }

    public final long getOrderId() {
        return orderId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Because the class is final, instanceof admits only this exact class, and null fails it.
        if (!(other instanceof HistoryDirectionsTicketOrder)) {
            return false;
        }
        HistoryDirectionsTicketOrder that = (HistoryDirectionsTicketOrder) other;
        if (orderId != that.orderId) {
            return false;
        }
        // Intrinsics.areEqual is a null-safe equals, though neither constructor leaves these
        // fields null.
        if (!Intrinsics.areEqual(departurePoint, that.departurePoint)) {
            return false;
        }
        if (!Intrinsics.areEqual(arrivalPoint, that.arrivalPoint)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the three hashes with a multiply-by-31 step, field for field as in equals; for
        // example, id 1 gives (1*31 + h1)*31 + h2.
        return (Long.hashCode(orderId) * 31 + departurePoint.hashCode()) * 31 + arrivalPoint.hashCode();
    }

    @Override
    public String toString() {
        long orderId = this.orderId;
        RoutePoint departurePoint = this.departurePoint;
        RoutePoint arrivalPoint = this.arrivalPoint;
        // Each point is printed through RoutePoint's own toString.
        return "HistoryDirectionsTicketOrder(orderId=" + orderId + ", departurePoint=" + departurePoint + ", arrivalPoint=" + arrivalPoint + ")";
    }

    /**
     * Builds the history entry from an API order. A null id or city name throws. A null
     * date or time becomes "". The ride segment and its points are read without a null
     * check.
     */
    public HistoryDirectionsTicketOrder(TicketOrder ticketOrder) {
        Intrinsics.checkNotNullParameter(ticketOrder, "ticketOrder");
        // The id is held as a Number and narrowed with longValue after the null check.
        Number orderId = ticketOrder.getId();
        Intrinsics.checkNotNullExpressionValue(orderId, "getId(...)");
        long longValue = orderId.longValue();
        String departureCity = ticketOrder.getRideSegment().getDeparturePoint().getCityName();
        Intrinsics.checkNotNullExpressionValue(departureCity, "getCityName(...)");
        String description2 = ticketOrder.getRideSegment().getDeparturePoint().getDate();

        if (description2 == null) {
            description2 = "";
        }

        String timeZone2 = ticketOrder.getRideSegment().getDeparturePoint().getTime();

        if (timeZone2 == null) {
            timeZone2 = "";
        }

        // RoutePoint takes city, date and time in that order; description2 and timeZone2 hold the
        // date and the time.
        RoutePoint departurePoint = new RoutePoint(departureCity, description2, timeZone2);
        String arrivalCity = ticketOrder.getRideSegment().getArrivalPoint().getCityName();
        Intrinsics.checkNotNullExpressionValue(arrivalCity, "getCityName(...)");
        String description3 = ticketOrder.getRideSegment().getArrivalPoint().getDate();

        if (description3 == null) {
            description3 = "";
        }

        String timeZone3 = ticketOrder.getRideSegment().getArrivalPoint().getTime();
        // The arrival point follows the same rule as departure: a null time becomes "".
        RoutePoint arrivalPoint = new RoutePoint(arrivalCity, description3, timeZone3 == null ? "" : timeZone3);

        this.orderId = longValue;
        this.departurePoint = departurePoint;
        this.arrivalPoint = arrivalPoint;
    }
}
