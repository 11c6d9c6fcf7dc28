/*
 * Holds booking parameters read from JSON: two Boolean flags, a direction made of two cities, a
 * direction departure and a request date string. Only getters are offered. equals, hashCode and
 * toString cover all five fields and delegate to the nested models for the direction parts.
 */
package ru.velbefen.buses.swagger.model;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class BookingRequestParams {

    private String indent(Object o) {
        if (o == null)
            return "null";
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Both flags are boxed, so a missing key leaves null, which callers must tell apart from false
     * before unboxing.
     */
    @SerializedName(value = "saleAvailable")
    private Boolean saleAvailable = null;

    @SerializedName(value = "hasDirectionDepartures")
    private Boolean hasDirectionDepartures = null;

    @SerializedName(value = "direction")
    private BookingRequestParamsDirection direction = null;

    @SerializedName(value = "directionDeparture")
    private BookingRequestParamsDirectionDeparture directionDeparture = null;

    /**
     * Kept as the raw JSON string; nothing here parses or validates the date.
     */
    @SerializedName(value = "requestDate")
    private String requestDate = null;

    public BookingRequestParams () {}

    public BookingRequestParamsDirection getDirection() {
        return direction;
    }

    public BookingRequestParamsDirectionDeparture getDirectionDeparture() {
        return directionDeparture;
    }

    public String getRequestDate() {
        return requestDate;
    }

    public Boolean getHasDirectionDepartures() {
        return hasDirectionDepartures;
    }

    public Boolean getSaleAvailable() {
        return saleAvailable;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        BookingRequestParams rideSegment = (BookingRequestParams) obj;
        // direction is compared through BookingRequestParamsDirection.equals, that is, by its two
        // cities; directionDeparture is compared through its own equals.
        return Objects.equals(this.saleAvailable, rideSegment.saleAvailable) &&
            Objects.equals(this.hasDirectionDepartures, rideSegment.hasDirectionDepartures) &&
            Objects.equals(this.direction, rideSegment.direction) &&
            Objects.equals(this.directionDeparture, rideSegment.directionDeparture) &&
            Objects.equals(this.requestDate, rideSegment.requestDate);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares.
        return Objects.hash(saleAvailable, hasDirectionDepartures, direction, directionDeparture, requestDate);
    }

    @Override
    public String toString()  {
      StringBuilder sb = new StringBuilder();
      sb.append("class BookingRequestParams {\n");

    sb.append("    saleAvailable: ").append(indent(saleAvailable)).append("\n");
    sb.append("    hasDirectionDepartures: ").append(indent(hasDirectionDepartures)).append("\n");
    // Nested values print their own blocks, which indent shifts right so that they line up under
    // their field names.
    sb.append("    direction: ").append(indent(direction)).append("\n");
    sb.append("    directionDeparture: ").append(indent(directionDeparture)).append("\n");
    sb.append("    requestDate: ").append(indent(requestDate)).append("\n");
    sb.append("}");
    return sb.toString();
    }
}
