/*
 * Describes extra baggage for sale: a free allowance per passenger, a price, a description, a cap
 * and a list of tariffs, which Gson reads from JSON through the @SerializedName keys. price and
 * each tariff are nested models, so equals, hashCode and toString here delegate to theirs.
 */
package ru.velbefen.buses.swagger.model;

import java.util.List;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class BaggageOffer {

    private String indent(Object o) {
        if (o == null)
            return "null";
        return o.toString().replace("\n", "\n    ");
    }

    @SerializedName(value = "freePerPassengerCount")
    private Integer freePerPassengerCount = null;

    @SerializedName(value = "price")
    private Money price = null;

    @SerializedName(value = "description")
    private String description = null;

    @SerializedName(value = "maxCount")
    private Integer maxCount = null;

    /**
     * Unlike list fields that start empty, this one defaults to null. It stays null when the JSON
     * has no tariffs key, so callers must check for null before iterating.
     */
    @SerializedName(value = "tariffs")
    private List<BaggageTariff> tariffs = null;

    public BaggageOffer () {}

    public String getDescription() {
        return description;
    }

    public Integer getFreePerPassengerCount() {
        return freePerPassengerCount;
    }

    public Integer getMaxCount() {
        return maxCount;
    }

    public Money getPrice() {
        return price;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<BaggageTariff> getTariffs() {
        return tariffs;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        BaggageOffer rideSegment = (BaggageOffer) obj;
        // Two tariffs lists are equal only when they hold equal BaggageTariff elements in the same
        // order.
        return Objects.equals(this.freePerPassengerCount, rideSegment.freePerPassengerCount) &&
            Objects.equals(this.price, rideSegment.price) &&
            Objects.equals(this.description, rideSegment.description) &&
            Objects.equals(this.maxCount, rideSegment.maxCount) &&
            Objects.equals(this.tariffs, rideSegment.tariffs);
    }

    @Override
    public int hashCode() {
        return Objects.hash(freePerPassengerCount, price, description, maxCount, tariffs);
    }

    @Override
    public String toString()  {
      StringBuilder sb = new StringBuilder();
      sb.append("class BaggageOffer {\n");

    sb.append("    freePerPassengerCount: ").append(indent(freePerPassengerCount)).append("\n");
    // A Money value prints its own multi-line block, which indent shifts four spaces right under
    // this field.
    sb.append("    price: ").append(indent(price)).append("\n");
    sb.append("    description: ").append(indent(description)).append("\n");
    sb.append("    maxCount: ").append(indent(maxCount)).append("\n");
    sb.append("    tariffs: ").append(indent(tariffs)).append("\n");
    sb.append("}");
    return sb.toString();
    }
}
