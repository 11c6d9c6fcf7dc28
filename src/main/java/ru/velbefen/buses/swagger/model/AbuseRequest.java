/*
 * Builds the body of a complaint to send. Each setter stores one value and returns this, so a
 * request can be filled in one chained expression, and Gson writes each field under its
 * @SerializedName key. Fields that are never set stay null; Gson leaves null fields out by default
 * unless serializeNulls is enabled.
 */
package ru.velbefen.buses.swagger.model;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class AbuseRequest {

    private String indent(Object o) {
        if (o == null)
            return "null";
        return o.toString().replace("\n", "\n    ");
    }

    @SerializedName(value = "cityFrom")
    private String cityFrom = null;

    @SerializedName(value = "cityTo")
    private String cityTo = null;

    @SerializedName(value = "rideDate")
    private String rideDate = null;

    /**
     * reviewId is a boxed Long so it can be left null; a primitive long would default to 0.
     */
    @SerializedName(value = "reviewId")
    private Long reviewId = null;

    @SerializedName(value = "comment")
    private String comment = null;

    @SerializedName(value = "userContact")
    private String userContact = null;

    public AbuseRequest () {}

    public AbuseRequest setCityFrom(String cityFrom) {
        this.cityFrom = cityFrom;
        return this;
    }

    public AbuseRequest setCityTo(String cityTo) {
        this.cityTo = cityTo;
        return this;
    }

    public AbuseRequest setComment(String comment) {
        this.comment = comment;
        return this;
    }

    public AbuseRequest setReviewId(Long reviewId) {
        this.reviewId = reviewId;
        return this;
    }

    public AbuseRequest setRideDate(String rideDate) {
        this.rideDate = rideDate;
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
        AbuseRequest rideSegment = (AbuseRequest) obj;
        // All six fields take part in the comparison, so two requests with every field unset are
        // equal.
        return Objects.equals(this.cityFrom, rideSegment.cityFrom) &&
            Objects.equals(this.cityTo, rideSegment.cityTo) &&
            Objects.equals(this.rideDate, rideSegment.rideDate) &&
            Objects.equals(this.reviewId, rideSegment.reviewId) &&
            Objects.equals(this.comment, rideSegment.comment) &&
            Objects.equals(this.userContact, rideSegment.userContact);
    }

    public AbuseRequest setUserContact(String userContact) {
        this.userContact = userContact;
        return this;
    }

    @Override
    public int hashCode() {
        // Mirrors equals field for field, which keeps the hash consistent with it.
        return Objects.hash(cityFrom, cityTo, rideDate, reviewId, comment, userContact);
    }

    @Override
    public String toString()  {
      StringBuilder sb = new StringBuilder();
      sb.append("class AbuseRequest {\n");

    // Each line holds four spaces, the field name and its value. A string containing a newline
    // continues on the next line with four extra spaces of indent.
    sb.append("    cityFrom: ").append(indent(cityFrom)).append("\n");
    sb.append("    cityTo: ").append(indent(cityTo)).append("\n");
    sb.append("    rideDate: ").append(indent(rideDate)).append("\n");
    sb.append("    reviewId: ").append(indent(reviewId)).append("\n");
    sb.append("    comment: ").append(indent(comment)).append("\n");
    sb.append("    userContact: ").append(indent(userContact)).append("\n");
    sb.append("}");
    return sb.toString();
    }
}
