/*
 * Carries a report about a failed refund as a request body serialised by Gson. The body holds a
 * reason key and comment, the ticket number, the passenger's citizenship, document type and
 * number, a contact email and a free comment. It declares no getters or setters, so its private
 * fields can be filled or read only through reflection such as Gson's. equals, hashCode and
 * toString cover all eight fields.
 */
package ru.velbefen.buses.swagger.model;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class SendAnRefundErrorRequest {
    @SerializedName("reasonKey")
    private String reasonKey = null;

    @SerializedName("reasonComment")
    private String reasonComment = null;

    @SerializedName("ticketNumber")
    private String ticketNumber = null;

    /**
     * Boxed Integer, so an unset citizenship stays null and, under Gson's default settings, is
     * left out of the JSON rather than sent as 0.
     */
    @SerializedName("citizenship")
    private Integer citizenship = null;

    @SerializedName("idType")
    private String idType = null;

    @SerializedName("idNumber")
    private String idNumber = null;

    @SerializedName("email")
    private String email = null;

    @SerializedName("additionalComment")
    private String additionalComment = null;

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Exact class check, then the body compares all eight fields null-safely in declaration order.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SendAnRefundErrorRequest sendAnRefundErrorRequest = (SendAnRefundErrorRequest) o;
        return Objects.equals(this.reasonKey, sendAnRefundErrorRequest.reasonKey) &&
                Objects.equals(this.reasonComment, sendAnRefundErrorRequest.reasonComment) &&
                Objects.equals(this.ticketNumber, sendAnRefundErrorRequest.ticketNumber) &&
                Objects.equals(this.citizenship, sendAnRefundErrorRequest.citizenship) &&
                Objects.equals(this.idType, sendAnRefundErrorRequest.idType) &&
                Objects.equals(this.idNumber, sendAnRefundErrorRequest.idNumber) &&
                Objects.equals(this.email, sendAnRefundErrorRequest.email) &&
                Objects.equals(this.additionalComment, sendAnRefundErrorRequest.additionalComment);
    }

    @Override
    public int hashCode() {
        return Objects.hash(reasonKey, reasonComment, ticketNumber, citizenship, idType, idNumber, email, additionalComment);
    }

    @Override
    public String toString() {
        // Prints every field one per line through toIndentedString, the document number and email
        // included.
        return "class SendAnRefundErrorRequest {\n    reasonKey: " + toIndentedString(reasonKey) + "\n" +
                "    reasonComment: " + toIndentedString(reasonComment) + "\n" +
                "    ticketNumber: " + toIndentedString(ticketNumber) + "\n" +
                "    citizenship: " + toIndentedString(citizenship) + "\n" +
                "    idType: " + toIndentedString(idType) + "\n" +
                "    idNumber: " + toIndentedString(idNumber) + "\n" +
                "    email: " + toIndentedString(email) + "\n" +
                "    additionalComment: " + toIndentedString(additionalComment) + "\n" +
                "}";
    }
}
