/*
 * Carries the outcome of a refund check read from JSON by Gson: a short ticket summary, whether
 * the user may refund, a message, the refund rules, a projected refund breakdown and the order
 * email. Only possibleRefundByUser can be changed after reading, through its setter. refundRules
 * and orderEmail have no getters. equals, hashCode and toString use all six fields.
 */
package ru.velbefen.buses.swagger.model;

import java.util.List;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class RefundCheckResponse {
    @SerializedName("message")
    private String message;
    @SerializedName("orderEmail")
    private String orderEmail;
    @SerializedName("possibleRefundByUser")
    private Boolean possibleRefundByUser;
    @SerializedName("refundProjectedInfo")
    private RefundProjectedInfo refundProjectedInfo;
    @SerializedName("refundRules")
    private List<String> refundRules;
    @SerializedName("shortTicketInfo")
    private ShortTicketInfo shortTicketInfo;

    public String getMessage() {
        return message;
    }

    public RefundProjectedInfo getRefundProjectedInfo() {
        return refundProjectedInfo;
    }

    public ShortTicketInfo getShortTicketInfo() {
        return shortTicketInfo;
    }

    public Boolean getPossibleRefundByUser() {
        return possibleRefundByUser;
    }

    /**
     * Overwrites the flag as given, null included. The flag takes part in equals and hashCode, so
     * changing it changes both.
     */
    public void setPossibleRefundByUser(Boolean possibleRefundByUser) {
        this.possibleRefundByUser = possibleRefundByUser;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RefundCheckResponse response = (RefundCheckResponse) o;
        // refundRules is compared as an ordered list, so the same rules in a different order make
        // two responses unequal.
        return Objects.equals(this.shortTicketInfo, response.shortTicketInfo) &&
                Objects.equals(this.possibleRefundByUser, response.possibleRefundByUser) &&
                Objects.equals(this.message, response.message) &&
                Objects.equals(this.refundRules, response.refundRules) &&
                Objects.equals(this.refundProjectedInfo, response.refundProjectedInfo) &&
                Objects.equals(this.orderEmail, response.orderEmail);
    }

    @Override
    public int hashCode() {
        return Objects.hash(shortTicketInfo, possibleRefundByUser, message, refundRules, refundProjectedInfo, orderEmail);
    }

    @Override
    public String toString() {
        // The nested refundProjectedInfo prints through its own toString, and toIndentedString
        // pushes its lines four spaces deeper.
        return "class RefundCheckResponse {\n" +
                "    shortTicketInfo: " + toIndentedString(shortTicketInfo) + "\n" +
                "    possibleRefundByUser: " + toIndentedString(possibleRefundByUser) + "\n" +
                "    message: " + toIndentedString(message) + "\n" +
                "    refundRules: " + toIndentedString(refundRules) + "\n" +
                "    refundProjectedInfo: " + toIndentedString(refundProjectedInfo) + "\n" +
                "    orderEmail: " + toIndentedString(orderEmail) + "\n" +
                "}";
    }

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Returns "null" for null; otherwise each line after the first gains four spaces.
        return o.toString().replace("\n", "\n    ");
    }
}
