/*
 * Describes one refund reason: its key and name, whether a comment is required, whether the user
 * may try a refund themselves, and an extra message. Each field has a getter, a void setter and a
 * with-method that returns this for chaining. Both setter forms write the same field. equals,
 * hashCode and toString use all five fields.
 */
package ru.velbefen.buses.swagger.model;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class RefundReason {
    @SerializedName("additionalMessage")
    private String additionalMessage;
    @SerializedName("canTryUserRefund")
    private Boolean canTryUserRefund;
    @SerializedName("commentRequired")
    private Boolean commentRequired;
    @SerializedName("key")
    private String key;
    @SerializedName("name")
    private String name;

    /**
     * Stores the value and returns this, so a reason can be built in one expression, as in new
     * RefundReason().withKey(k).withName(n).withCommentRequired(true).
     */
    public RefundReason withAdditionalMessage(String additionalMessage) {
        this.additionalMessage = additionalMessage;
        return this;
    }

    public RefundReason withCanTryUserRefund(Boolean canTryUserRefund) {
        this.canTryUserRefund = canTryUserRefund;
        return this;
    }

    public RefundReason withCommentRequired(Boolean commentRequired) {
        this.commentRequired = commentRequired;
        return this;
    }

    public String getAdditionalMessage() {
        return additionalMessage;
    }

    public String getKey() {
        return key;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RefundReason reason = (RefundReason) o;
        // Two reasons with the same key but a different name or flag are unequal. All five fields
        // must match, and a null matches only a null.
        return Objects.equals(this.key, reason.key) &&
                Objects.equals(this.name, reason.name) &&
                Objects.equals(this.commentRequired, reason.commentRequired) &&
                Objects.equals(this.additionalMessage, reason.additionalMessage) &&
                Objects.equals(this.canTryUserRefund, reason.canTryUserRefund);
    }

    public String getName() {
        return name;
    }

    public Boolean getCanTryUserRefund() {
        return canTryUserRefund;
    }

    public Boolean getCommentRequired() {
        return commentRequired;
    }

    @Override
    public int hashCode() {
        // Hashes the fields that equals compares, so setting any of them through a setter or a
        // with-method changes the hash.
        return Objects.hash(key, name, commentRequired, additionalMessage, canTryUserRefund);
    }

    public RefundReason withKey(String key) {
        this.key = key;
        return this;
    }

    public RefundReason withName(String name) {
        this.name = name;
        return this;
    }

    /**
     * Has the same effect as withAdditionalMessage but returns nothing, so it cannot be chained.
     */
    public void setAdditionalMessage(String additionalMessage) {
        this.additionalMessage = additionalMessage;
    }

    public void setCanTryUserRefund(Boolean canTryUserRefund) {
        this.canTryUserRefund = canTryUserRefund;
    }

    public void setCommentRequired(Boolean commentRequired) {
        this.commentRequired = commentRequired;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "class RefundReason {\n" +
                "    key: " + toIndentedString(key) + "\n" +
                "    name: " + toIndentedString(name) + "\n" +
                "    commentRequired: " + toIndentedString(commentRequired) + "\n" +
                "    additionalMessage: " + toIndentedString(additionalMessage) + "\n" +
                "    canTryUserRefund: " + toIndentedString(canTryUserRefund) + "\n" +
                "}";
    }

    /**
     * Returns "null" for an unset field; otherwise it adds four spaces after each newline.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
