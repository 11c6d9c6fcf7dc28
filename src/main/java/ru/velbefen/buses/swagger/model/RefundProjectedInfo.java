/*
 * Breaks down a projected refund into a ticket price, a service charge and a refund sum as Money
 * values, plus an insurance flag and a tariff description, all filled by Gson. Only refundSum and
 * tariffDescription have getters. equals, hashCode and toString use all five fields.
 */
package ru.velbefen.buses.swagger.model;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class RefundProjectedInfo {
    @SerializedName("includeInsurance")
    private Boolean includeInsurance;
    @SerializedName("refundSum")
    private Money refundSum;
    @SerializedName("serviceCharge")
    private Money serviceCharge;
    @SerializedName("tariffDescription")
    private String tariffDescription;
    @SerializedName("ticketPrice")
    private Money ticketPrice;

    public Money getRefundSum() {
        return refundSum;
    }

    public String getTariffDescription() {
        return tariffDescription;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RefundProjectedInfo info = (RefundProjectedInfo) o;
        // The three Money fields are compared through Money's own equals, or match when both are
        // null.
        return Objects.equals(this.ticketPrice, info.ticketPrice) &&
                Objects.equals(this.serviceCharge, info.serviceCharge) &&
                Objects.equals(this.includeInsurance, info.includeInsurance) &&
                Objects.equals(this.tariffDescription, info.tariffDescription) &&
                Objects.equals(this.refundSum, info.refundSum);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal breakdowns hash alike.
        return Objects.hash(ticketPrice, serviceCharge, includeInsurance, tariffDescription, refundSum);
    }

    @Override
    public String toString() {
        return "class RefundProjectedInfo {\n" +
                "    ticketPrice: " + toIndentedString(ticketPrice) + "\n" +
                "    serviceCharge: " + toIndentedString(serviceCharge) + "\n" +
                "    includeInsurance: " + toIndentedString(includeInsurance) + "\n" +
                "    tariffDescription: " + toIndentedString(tariffDescription) + "\n" +
                "    refundSum: " + toIndentedString(refundSum) + "\n" +
                "}";
    }

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Each newline in a nested value's text gains four spaces of indent, and null prints as
        // "null".
        return o.toString().replace("\n", "\n    ");
    }
}
