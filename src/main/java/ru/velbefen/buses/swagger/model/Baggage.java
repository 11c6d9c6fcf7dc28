/*
 * Describes baggage terms as read from JSON: a Boolean flag, an amount and a currency code, all
 * boxed so that each can be absent and stay null. Only getters exist, and equals, hashCode and
 * toString all cover the same three fields.
 */
package ru.velbefen.buses.swagger.model;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class Baggage {

    private String indent(Object o) {
        if (o == null)
            return "null";
        return o.toString().replace("\n", "\n    ");
    }

    @SerializedName(value = "include")
    private Boolean include = null;

    /**
     * Compared and printed alongside currencyCode, so the same amount in two different currencies
     * gives unequal objects.
     */
    @SerializedName(value = "amount")
    private Long amount = null;

    @SerializedName(value = "currencyCode")
    private String currencyCode = null;

    public Baggage () {}

    public Long getAmount() {
        return amount;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    /**
     * May return null when the key is absent. Unboxing it directly into a boolean then throws
     * NullPointerException.
     */
    public Boolean getInclude() {
        return include;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        Baggage rideSegment = (Baggage) obj;
        return Objects.equals(this.include, rideSegment.include) &&
            Objects.equals(this.amount, rideSegment.amount) &&
            Objects.equals(this.currencyCode, rideSegment.currencyCode);
    }

    @Override
    public int hashCode() {
        return Objects.hash(include, amount, currencyCode);
    }

    @Override
    public String toString()  {
      StringBuilder sb = new StringBuilder();
      sb.append("class Baggage {\n");

    sb.append("    include: ").append(indent(include)).append("\n");
    sb.append("    amount: ").append(indent(amount)).append("\n");
    sb.append("    currencyCode: ").append(indent(currencyCode)).append("\n");
    sb.append("}");
    return sb.toString();
    }
}
