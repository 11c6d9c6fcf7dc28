/*
 * Holds the answer to a ride detail request that may still be in progress. It holds either the
 * finished details or a wait time before the next request, and carries value equality and indented
 * text. Callers read getRideDetail first and fall back to getRetryAfter when it is null.
 */
package ru.velbefen.buses.swagger.model;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * Ride details that may not be ready yet: either rideDetail is set, or retryAfter gives the seconds
 * to wait before asking again.
 */
public class BookingRideDetailDelayedResponse {

    private String indent(Object o) {
        if (o == null)
            return "null";
        return o.toString().replace("\n", "\n    ");
    }

    @SerializedName(value = "rideDetail")
    private BookingRideDetailResponse rideDetail = null;

    /**
     * Boxed, so it is null when the server sent details instead; unboxing it then throws
     * NullPointerException.
     */
    @SerializedName(value = "retryAfter")
    private Integer retryAfter = null;

    public BookingRideDetailDelayedResponse () {}

    public BookingRideDetailResponse getRideDetail() {
        return rideDetail;
    }

    public Integer getRetryAfter() {
        return retryAfter;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        BookingRideDetailDelayedResponse bookingRideDetailDelayedResponse = (BookingRideDetailDelayedResponse) obj;
        // Both fields take part, so a pending answer and a finished one are never equal.
        return Objects.equals(this.rideDetail, bookingRideDetailDelayedResponse.rideDetail) &&
            Objects.equals(this.retryAfter, bookingRideDetailDelayedResponse.retryAfter);
    }

    @Override
    public int hashCode() {
        return Objects.hash(rideDetail, retryAfter);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class BookingRideDetailDelayedResponse {\n");
        // A nested detail block prints on several lines, and indent shifts them four spaces to sit
        // under this field.
        sb.append("    rideDetail: ").append(indent(rideDetail)).append("\n");
        sb.append("    retryAfter: ").append(indent(retryAfter)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
