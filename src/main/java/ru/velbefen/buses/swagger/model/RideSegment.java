/*
 * Holds the ride fields of a booking request as Gson-mapped properties. The values are set through
 * chained setters, each of which returns this, so a caller can build a whole segment in one
 * expression. equals and hashCode compare all five fields by value, and a null field matches only
 * null. toString prints one field per line and passes each through indent, so a nested value that
 * spans several lines stays lined up under its field.
 */
package ru.velbefen.buses.swagger.model;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * The ride part of a booking request: route, route points, departure and date.
 */
public class RideSegment {

    /**
     * Returns the text "null" for a null value. For any other value it puts four spaces after
     * every line break, so a nested object's own lines sit inside this block; for example "a\nb"
     * becomes "a\n    b".
     */
    private String indent(Object o) {
        if (o == null)
            return "null";
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * The JSON key is given explicitly, so renaming the Java field does not change the name used
     * on the wire.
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
     * The date is kept as the string the caller passes; nothing here parses or checks its format.
     */
    @SerializedName(value = "date")
    private String date = null;

    public RideSegment () {}

    public RideSegment routeId(Integer routeId) {
        this.routeId = routeId;
        return this;
    }

    public RideSegment rpFromId(Integer rpFromId) {
        this.rpFromId = rpFromId;
        return this;
    }

    public RideSegment rpToId(Integer rpToId) {
        this.rpToId = rpToId;
        return this;
    }

    public RideSegment departureId(Integer departureId) {
        this.departureId = departureId;
        return this;
    }

    public RideSegment date(String date) {
        this.date = date;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing getClass rather than using instanceof means an instance of a subclass never
        // equals a RideSegment, which keeps equals symmetric.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        RideSegment rideSegment = (RideSegment) obj;
        return Objects.equals(this.routeId, rideSegment.routeId) &&
            Objects.equals(this.rpFromId, rideSegment.rpFromId) &&
            Objects.equals(this.rpToId, rideSegment.rpToId) &&
            Objects.equals(this.departureId, rideSegment.departureId) &&
            Objects.equals(this.date, rideSegment.date);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal segments always get equal
        // hashes.
        return Objects.hash(routeId, rpFromId, rpToId, departureId, date);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class RideSegment {\n");
        sb.append("    routeId: ").append(indent(routeId)).append("\n");
        sb.append("    rpFromId: ").append(indent(rpFromId)).append("\n");
        sb.append("    rpToId: ").append(indent(rpToId)).append("\n");
        sb.append("    departureId: ").append(indent(departureId)).append("\n");
        sb.append("    date: ").append(indent(date)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
