/*
 * Pairs a departure city with an arrival city read from JSON, exposing getters only and value
 * equality over both.
 */
package ru.velbefen.buses.swagger.model;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class BookingRequestParamsDirection {

    private String indent(Object o) {
        if (o == null)
            return "null";
        return o.toString().replace("\n", "\n    ");
    }

    @SerializedName(value = "cityFrom")
    private City cityFrom = null;

    @SerializedName(value = "cityTo")
    private City cityTo = null;

    public BookingRequestParamsDirection () {}

    public City getCityFrom() {
        return cityFrom;
    }

    public City getCityTo() {
        return cityTo;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        BookingRequestParamsDirection rideSegment = (BookingRequestParamsDirection) obj;
        // Order matters: a direction from A to B does not equal one from B to A, because cityFrom
        // is compared only with cityFrom.
        return Objects.equals(this.cityFrom, rideSegment.cityFrom) &&
            Objects.equals(this.cityTo, rideSegment.cityTo);
    }

    @Override
    public int hashCode() {
        // Objects.hash over the pair also depends on order, so swapping the two cities usually
        // changes the hash.
        return Objects.hash(cityFrom, cityTo);
    }

    @Override
    public String toString()  {
      StringBuilder sb = new StringBuilder();
      sb.append("class BookingRequestParamsDirection {\n");

    // A City prints its own lines, which are indented here by four more spaces.
    sb.append("    cityFrom: ").append(indent(cityFrom)).append("\n");
    sb.append("    cityTo: ").append(indent(cityTo)).append("\n");
    sb.append("}");
    return sb.toString();
    }
}
