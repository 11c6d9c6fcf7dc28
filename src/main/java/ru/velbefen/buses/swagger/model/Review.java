/*
 * Holds one review read from JSON, with getters and no setters, so its values come from Gson
 * filling the private fields by reflection. Equality compares all four fields, not only the id.
 * Two copies of the same review whose comments differ are therefore unequal.
 */
package ru.velbefen.buses.swagger.model;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * A passenger's review of a company: who wrote it, the stars and the comment.
 */
public class Review {

    /**
     * Comments may contain line breaks; each gets four spaces after it, so "Good\nride" prints as
     * "Good\n    ride" under the comment label.
     */
    private String indent(Object o) {
        if (o == null)
            return "null";
        return o.toString().replace("\n", "\n    ");
    }

    @SerializedName(value = "id")
    private Long id = null;

    @SerializedName(value = "userName")
    private String userName = null;

    /**
     * An Integer with no range check here; a missing key leaves null.
     */
    @SerializedName(value = "rating")
    private Integer rating = null;

    @SerializedName(value = "comment")
    private String comment = null;

    public Review () {}

    public Long getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public Integer getRating() {
        return rating;
    }

    public String getComment() {
        return comment;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        Review review = (Review) obj;
        // Matching ids alone are not enough; userName, rating and comment must match too, with
        // null equal only to null.
        return Objects.equals(this.id, review.id) &&
            Objects.equals(this.userName, review.userName) &&
            Objects.equals(this.rating, review.rating) &&
            Objects.equals(this.comment, review.comment);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, userName, rating, comment);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Review {\n");
        sb.append("    id: ").append(indent(id)).append("\n");
        sb.append("    userName: ").append(indent(userName)).append("\n");
        sb.append("    rating: ").append(indent(rating)).append("\n");
        sb.append("    comment: ").append(indent(comment)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
