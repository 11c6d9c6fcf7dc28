/*
 * Holds one reply to a complaint: three JSON-bound strings with chained setters that return this,
 * plus getters and value-based equals, hashCode and toString over all three fields.
 */
package ru.velbefen.buses.swagger.model;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class AbuseAnswer {

    /**
     * null becomes "null", and every newline gains four trailing spaces so that nested text stays
     * indented.
     */
    private String indent(Object o) {
        if (o == null)
            return "null";
        return o.toString().replace("\n", "\n    ");
    }

    @SerializedName(value = "createDateTime")
    private String createDateTime = null;

    @SerializedName(value = "comment")
    private String comment = null;

    @SerializedName(value = "responderName")
    private String responderName = null;

    public AbuseAnswer () {}

    /**
     * Returning this lets calls chain, for example new
     * AbuseAnswer().setComment("ok").setResponderName("desk").
     */
    public AbuseAnswer setComment(String comment) {
        this.comment = comment;
        return this;
    }

    public AbuseAnswer setCreateDateTime(String createDateTime) {
        this.createDateTime = createDateTime;
        return this;
    }

    public String getComment() {
        return comment;
    }

    public String getCreateDateTime() {
        return createDateTime;
    }

    public String getResponderName() {
        return responderName;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AbuseAnswer rideSegment = (AbuseAnswer) obj;
        // Two answers are equal when all three strings match, with two nulls counting as a match.
        // Abuse.equals depends on this when it compares answer lists.
        return Objects.equals(this.createDateTime, rideSegment.createDateTime) &&
            Objects.equals(this.comment, rideSegment.comment) &&
            Objects.equals(this.responderName, rideSegment.responderName);
    }

    public AbuseAnswer setResponderName(String responderName) {
        this.responderName = responderName;
        return this;
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, in the same order, so equal answers hash alike.
        return Objects.hash(createDateTime, comment, responderName);
    }

    @Override
    public String toString()  {
      StringBuilder sb = new StringBuilder();
      sb.append("class AbuseAnswer {\n");

    sb.append("    createDateTime: ").append(indent(createDateTime)).append("\n");
    sb.append("    comment: ").append(indent(comment)).append("\n");
    sb.append("    responderName: ").append(indent(responderName)).append("\n");
    sb.append("}");
    return sb.toString();
    }
}
