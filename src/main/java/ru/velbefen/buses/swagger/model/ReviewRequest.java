/*
 * Carries a review submission as a JSON body, with each value set through a chained method that
 * returns this. Fields never set stay null and, with Gson's default settings, are left out of the
 * JSON. equals, hashCode and toString use the same five fields.
 */
package ru.velbefen.buses.swagger.model;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the review request; hash and ticketIds identify the ride.
 */
public class ReviewRequest {

    /**
     * Turns null into "null" and indents continuation lines, so a multi-line comment stays aligned
     * in toString.
     */
    private String indent(Object o) {
        if (o == null)
            return "null";
        return o.toString().replace("\n", "\n    ");
    }

    @SerializedName(value = "hash")
    private String hash = null;

    /**
     * A single String rather than a list; it holds whatever text the caller passes, and this class
     * neither splits nor checks it.
     */
    @SerializedName(value = "ticketIds")
    private String ticketIds = null;

    @SerializedName(value = "rating")
    private Integer rating = null;

    @SerializedName(value = "comment")
    private String comment = null;

    @SerializedName(value = "userName")
    private String userName = null;

    public ReviewRequest () {}

    public ReviewRequest hash(String hash) {
        this.hash = hash;
        return this;
    }

    public ReviewRequest ticketIds(String ticketIds) {
        this.ticketIds = ticketIds;
        return this;
    }

    /**
     * No range check here, so any Integer, including null or a negative value, is stored and sent
     * as given.
     */
    public ReviewRequest rating(Integer rating) {
        this.rating = rating;
        return this;
    }

    public ReviewRequest comment(String comment) {
        this.comment = comment;
        return this;
    }

    public ReviewRequest userName(String userName) {
        this.userName = userName;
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
        ReviewRequest reviewRequest = (ReviewRequest) obj;
        // Compares hash and ticketIds as plain strings, so the same ids written in a different
        // order or with other spacing make the requests unequal.
        return Objects.equals(this.hash, reviewRequest.hash) &&
            Objects.equals(this.ticketIds, reviewRequest.ticketIds) &&
            Objects.equals(this.rating, reviewRequest.rating) &&
            Objects.equals(this.comment, reviewRequest.comment) &&
            Objects.equals(this.userName, reviewRequest.userName);
    }

    @Override
    public int hashCode() {
        // The field named hash is one of the hashed values; the field name and this method only
        // share a word.
        return Objects.hash(hash, ticketIds, rating, comment, userName);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ReviewRequest {\n");
        sb.append("    hash: ").append(indent(hash)).append("\n");
        sb.append("    ticketIds: ").append(indent(ticketIds)).append("\n");
        sb.append("    rating: ").append(indent(rating)).append("\n");
        sb.append("    comment: ").append(indent(comment)).append("\n");
        sb.append("    userName: ").append(indent(userName)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
