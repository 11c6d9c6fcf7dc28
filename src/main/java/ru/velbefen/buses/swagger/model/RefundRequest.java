/*
 * Gathers the inputs of a refund search by ticket into one JSON body. Callers fill it through
 * chained setters that each return this, so a single expression can set every field. Any setter
 * left uncalled leaves its field null, and Gson's default settings drop null fields from the JSON.
 * equals, hashCode and toString all cover the same seven fields.
 */
package ru.velbefen.buses.swagger.model;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the refund search by ticket: reason, ticket number, passenger's citizenship and identity
 * card, and e-mail.
 */
public class RefundRequest {

    /**
     * Gives "null" for unset fields and indents continuation lines, so a multi-line reasonComment
     * prints with each extra line shifted four spaces.
     */
    private String indent(Object o) {
        if (o == null)
            return "null";
        return o.toString().replace("\n", "\n    ");
    }

    @SerializedName(value = "reasonKey")
    private String reasonKey = null;

    @SerializedName(value = "reasonComment")
    private String reasonComment = null;

    @SerializedName(value = "ticketNumber")
    private String ticketNumber = null;

    /**
     * Citizenship is an Integer code, unlike the String fields around it, so Gson writes it as a
     * JSON number rather than a string.
     */
    @SerializedName(value = "citizenship")
    private Integer citizenship = null;

    @SerializedName(value = "idType")
    private String idType = null;

    @SerializedName(value = "idNumber")
    private String idNumber = null;

    @SerializedName(value = "email")
    private String email = null;

    public RefundRequest () {}

    /**
     * Returns this despite the set prefix, so calls chain, for example new
     * RefundRequest().setReasonKey(k).setTicketNumber(n).email(e).
     */
    public RefundRequest setReasonKey(String reasonKey) {
        this.reasonKey = reasonKey;
        return this;
    }

    public RefundRequest setReasonComment(String reasonComment) {
        this.reasonComment = reasonComment;
        return this;
    }

    public RefundRequest setTicketNumber(String ticketNumber) {
        this.ticketNumber = ticketNumber;
        return this;
    }

    public RefundRequest setCitizenship(Integer citizenship) {
        this.citizenship = citizenship;
        return this;
    }

    /**
     * idType and idNumber are stored independently; nothing here requires one when the other is
     * set.
     */
    public RefundRequest setIdType(String idType) {
        this.idType = idType;
        return this;
    }

    public RefundRequest setIdNumber(String idNumber) {
        this.idNumber = idNumber;
        return this;
    }

    /**
     * Unlike the other setters this one has no set prefix, so a full chain mixes both naming
     * styles.
     */
    public RefundRequest email(String email) {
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
        RefundRequest refundRequest = (RefundRequest) obj;
        // All seven fields must match, with nulls counting as equal to nulls; two requests that
        // differ only in reasonComment are unequal.
        return Objects.equals(this.reasonKey, refundRequest.reasonKey) &&
            Objects.equals(this.reasonComment, refundRequest.reasonComment) &&
            Objects.equals(this.ticketNumber, refundRequest.ticketNumber) &&
            Objects.equals(this.citizenship, refundRequest.citizenship) &&
            Objects.equals(this.idType, refundRequest.idType) &&
            Objects.equals(this.idNumber, refundRequest.idNumber) &&
            Objects.equals(this.email, refundRequest.email);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, keeping equal requests at equal hash
        // codes.
        return Objects.hash(reasonKey, reasonComment, ticketNumber, citizenship, idType, idNumber, email);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class RefundRequest {\n");
        sb.append("    reasonKey: ").append(indent(reasonKey)).append("\n");
        sb.append("    reasonComment: ").append(indent(reasonComment)).append("\n");
        sb.append("    ticketNumber: ").append(indent(ticketNumber)).append("\n");
        sb.append("    citizenship: ").append(indent(citizenship)).append("\n");
        sb.append("    idType: ").append(indent(idType)).append("\n");
        sb.append("    idNumber: ").append(indent(idNumber)).append("\n");
        sb.append("    email: ").append(indent(email)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
