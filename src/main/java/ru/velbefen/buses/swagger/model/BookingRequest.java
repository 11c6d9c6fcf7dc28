/*
 * Assembles a booking order for sending: the total sum, the ride segment, the owner, the passenger
 * list, an insurance flag and insurance product keys. Each is set by a chained setter that stores
 * the given reference and returns this. Gson writes the fields under their @SerializedName keys,
 * and equals, hashCode and toString cover all six.
 */
package ru.velbefen.buses.swagger.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class BookingRequest {

    private String indent(Object o) {
        if (o == null)
            return "null";
        return o.toString().replace("\n", "\n    ");
    }

    @SerializedName(value = "totalSum")
    private Money totalSum = null;

    @SerializedName(value = "rideSegment")
    private RideSegment rideSegment = null;

    @SerializedName(value = "owner")
    private RequestOwner owner = null;

    /**
     * Starts as an empty list, so a request built without setPassengers serializes passengers as
     * [] rather than leaving the key out.
     */
    @SerializedName(value = "passengers")
    private List<TicketPassenger> passengers = new ArrayList<>();

    /**
     * Defaults to false rather than null, so insure is written as false even if setInsure is never
     * called. Passing null to setInsure brings the field back to null.
     */
    @SerializedName(value = "insure")
    private Boolean insure = false;

    @SerializedName(value = "insuranceProductKeys")
    private List<String> insuranceProductKeys = null;

    public BookingRequest () {}

    public BookingRequest setInsuranceProductKeys(List insuranceProductKeys) {
        this.insuranceProductKeys = insuranceProductKeys;
        return this;
    }

    public BookingRequest setInsure(Boolean insure) {
        this.insure = insure;
        return this;
    }

    public BookingRequest setOwner(RequestOwner owner) {
        this.owner = owner;
        return this;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show up in this request, in
     * its equals and in its hashCode.
     */
    public BookingRequest setPassengers(List passengers) {
        this.passengers = passengers;
        return this;
    }

    public BookingRequest setRideSegment(RideSegment rideSegment) {
        this.rideSegment = rideSegment;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        BookingRequest rideSegment = (BookingRequest) obj;
        // The local named rideSegment here holds the other BookingRequest; the second comparison
        // checks that object's rideSegment field.
        return Objects.equals(this.totalSum, rideSegment.totalSum) &&
            Objects.equals(this.rideSegment, rideSegment.rideSegment) &&
            Objects.equals(this.owner, rideSegment.owner) &&
            Objects.equals(this.passengers, rideSegment.passengers) &&
            Objects.equals(this.insure, rideSegment.insure) &&
            Objects.equals(this.insuranceProductKeys, rideSegment.insuranceProductKeys);
    }

    public BookingRequest setTotalSum(Money totalSum) {
        this.totalSum = totalSum;
        return this;
    }

    @Override
    public int hashCode() {
        return Objects.hash(totalSum, rideSegment, owner, passengers, insure, insuranceProductKeys);
    }

    @Override
    public String toString()  {
      StringBuilder sb = new StringBuilder();
      sb.append("class BookingRequest {\n");

    // Nested models such as totalSum and rideSegment print their own blocks, which indent shifts
    // four spaces right.
    sb.append("    totalSum: ").append(indent(totalSum)).append("\n");
    sb.append("    rideSegment: ").append(indent(rideSegment)).append("\n");
    sb.append("    owner: ").append(indent(owner)).append("\n");
    sb.append("    passengers: ").append(indent(passengers)).append("\n");
    sb.append("    insure: ").append(indent(insure)).append("\n");
    sb.append("    insuranceProductKeys: ").append(indent(insuranceProductKeys)).append("\n");
    sb.append("}");
    return sb.toString();
    }
}
