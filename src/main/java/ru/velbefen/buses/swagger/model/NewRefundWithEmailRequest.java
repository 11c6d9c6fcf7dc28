/*
 * Builds the JSON body of a refund request from a list of ticket ids, a reason key, a comment and
 * an e-mail, set through four chaining methods that each return the same instance. Equality,
 * hashing and toString cover all four values, with the list compared element by element in order.
 */
package ru.velbefen.buses.swagger.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the refund request: the tickets to return, the reason and the address the refund is
 * confirmed to.
 */
public class NewRefundWithEmailRequest {

    /**
     * toString uses this so the ticket id list, printed by the list's own toString, and the texts
     * appear under their names; a missing value prints "null".
     */
    private String indent(Object o) {
        if (o == null)
            return "null";
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Starts as an empty list rather than null, so a request built without ticketIds(...) holds no
     * ids yet still prints as [].
     */
    @SerializedName(value = "ticketIds")
    private List<Long> ticketIds = new ArrayList<>();

    @SerializedName(value = "reasonKey")
    private String reasonKey = null;

    @SerializedName(value = "reasonComment")
    private String reasonComment = null;

    @SerializedName(value = "email")
    private String email = null;

    public NewRefundWithEmailRequest () {}

    /**
     * Stores the given list itself, not a copy, and may set it to null; list order counts in
     * equals, so [1, 2] and [2, 1] differ.
     */
    public NewRefundWithEmailRequest ticketIds(List<Long> ticketIds) {
        this.ticketIds = ticketIds;
        return this;
    }

    public NewRefundWithEmailRequest reasonKey(String reasonKey) {
        this.reasonKey = reasonKey;
        return this;
    }

    public NewRefundWithEmailRequest reasonComment(String reasonComment) {
        this.reasonComment = reasonComment;
        return this;
    }

    public NewRefundWithEmailRequest email(String email) {
        this.email = email;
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
        NewRefundWithEmailRequest request = (NewRefundWithEmailRequest) obj;
        return Objects.equals(this.ticketIds, request.ticketIds) &&
            Objects.equals(this.reasonKey, request.reasonKey) &&
            Objects.equals(this.reasonComment, request.reasonComment) &&
            Objects.equals(this.email, request.email);
    }

    @Override
    public int hashCode() {
        return Objects.hash(ticketIds, reasonKey, reasonComment, email);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class NewRefundWithEmailRequest {\n");
        sb.append("    ticketIds: ").append(indent(ticketIds)).append("\n");
        sb.append("    reasonKey: ").append(indent(reasonKey)).append("\n");
        sb.append("    reasonComment: ").append(indent(reasonComment)).append("\n");
        sb.append("    email: ").append(indent(email)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
