/*
 * Carries the four ids that name one departure between two route points, read from JSON with value
 * equality, hashing and indented text. Each id is a boxed Integer, so one the server leaves out
 * stays null rather than 0. Callers must check for null before unboxing.
 */
package ru.velbefen.buses.swagger.model;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * Ids of a departure that can be booked again: route, the two route points and the departure.
 */
public class BookingRequestParamsDirectionDeparture {

    private String indent(Object o) {
        if (o == null)
            return "null";
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Boxed so that "missing" (null) can be told apart from a real id of 0.
     */
    @SerializedName(value = "routeId")
    private Integer routeId = null;

    @SerializedName(value = "rpFromId")
    private Integer rpFromId = null;

    @SerializedName(value = "rpToId")
    private Integer rpToId = null;

    @SerializedName(value = "departureId")
    private Integer departureId = null;

    /**
     * The fields keep their null defaults until JSON fills them, and there are no setters.
     */
    public BookingRequestParamsDirectionDeparture () {}

    /**
     * Returns Integer; assigning the result to an int when the key was missing throws
     * NullPointerException.
     */
    public Integer getRouteId() {
        return routeId;
    }

    public Integer getRpFromId() {
        return rpFromId;
    }

    public Integer getRpToId() {
        return rpToId;
    }

    public Integer getDepartureId() {
        return departureId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        BookingRequestParamsDirectionDeparture bookingRequestParamsDirectionDeparture = (BookingRequestParamsDirectionDeparture) obj;
        // Every id must match, with null equal only to null, so two departures with the same route
        // but another departureId differ.
        return Objects.equals(this.routeId, bookingRequestParamsDirectionDeparture.routeId) &&
            Objects.equals(this.rpFromId, bookingRequestParamsDirectionDeparture.rpFromId) &&
            Objects.equals(this.rpToId, bookingRequestParamsDirectionDeparture.rpToId) &&
            Objects.equals(this.departureId, bookingRequestParamsDirectionDeparture.departureId);
    }

    @Override
    public int hashCode() {
        // Hashes the ids in field order, so it stays consistent with equals.
        return Objects.hash(routeId, rpFromId, rpToId, departureId);
    }

    @Override
    public String toString() {
        // With routeId 5 and the rest unset, this prints the block with "routeId: 5" and "null"
        // for the other three lines.
        StringBuilder sb = new StringBuilder();
        sb.append("class BookingRequestParamsDirectionDeparture {\n");
        sb.append("    routeId: ").append(indent(routeId)).append("\n");
        sb.append("    rpFromId: ").append(indent(rpFromId)).append("\n");
        sb.append("    rpToId: ").append(indent(rpToId)).append("\n");
        sb.append("    departureId: ").append(indent(departureId)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
