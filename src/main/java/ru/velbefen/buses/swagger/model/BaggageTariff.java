/*
 * Describes one baggage tariff read from JSON: its price, key, name, cap and whether it is for
 * sale, all nullable. Only getters are offered, and equality, hashing and printing cover all five
 * fields.
 */
package ru.velbefen.buses.swagger.model;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class BaggageTariff {

    private String indent(Object o) {
        if (o == null)
            return "null";
        return o.toString().replace("\n", "\n    ");
    }

    @SerializedName(value = "price")
    private Money price = null;

    @SerializedName(value = "key")
    private String key = null;

    @SerializedName(value = "name")
    private String name = null;

    @SerializedName(value = "maxCount")
    private Integer maxCount = null;

    /**
     * This is a boxed Boolean, so an absent key means null, which is neither true nor false; check
     * for null before testing it.
     */
    @SerializedName(value = "isForSale")
    private Boolean isForSale = null;

    public BaggageTariff () {}

    public String getKey() {
        return key;
    }

    public Integer getMaxCount() {
        return maxCount;
    }

    public String getName() {
        return name;
    }

    public Money getPrice() {
        return price;
    }

    /**
     * The getter keeps the "is" prefix of the field name, which gives getIsForSale rather than
     * isForSale.
     */
    public Boolean getIsForSale() {
        return isForSale;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        BaggageTariff rideSegment = (BaggageTariff) obj;
        // price is compared through Money's own equals. key, name, maxCount and isForSale must
        // also match, with two nulls counting as equal.
        return Objects.equals(this.price, rideSegment.price) &&
            Objects.equals(this.key, rideSegment.key) &&
            Objects.equals(this.name, rideSegment.name) &&
            Objects.equals(this.maxCount, rideSegment.maxCount) &&
            Objects.equals(this.isForSale, rideSegment.isForSale);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares.
        return Objects.hash(price, key, name, maxCount, isForSale);
    }

    @Override
    public String toString()  {
      StringBuilder sb = new StringBuilder();
      sb.append("class BaggageTariff {\n");

    sb.append("    price: ").append(indent(price)).append("\n");
    sb.append("    key: ").append(indent(key)).append("\n");
    sb.append("    name: ").append(indent(name)).append("\n");
    sb.append("    maxCount: ").append(indent(maxCount)).append("\n");
    sb.append("    isForSale: ").append(indent(isForSale)).append("\n");
    sb.append("}");
    return sb.toString();
    }
}
