/*
 * Holds one page of reviews and its Paginator as read from JSON, exposing both through getters.
 * Gson creates the object through the no-argument constructor, so the empty-list initializer runs
 * first. items is therefore empty rather than null when the JSON has no items key. Equality,
 * hashing and printing use the list and the paginator together.
 */
package ru.velbefen.buses.swagger.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * One page of a company's reviews. items starts empty.
 */
public class ReviewsListWithPaginatorResponse {

    private String indent(Object o) {
        if (o == null)
            return "null";
        return o.toString().replace("\n", "\n    ");
    }

    @SerializedName(value = "items")
    private List<Review> items = new ArrayList<>();

    @SerializedName(value = "paginator")
    private Paginator paginator = null;

    public ReviewsListWithPaginatorResponse () {}

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this response
     * and its equals and hashCode results.
     */
    public List<Review> getItems() {
        return items;
    }

    public Paginator getPaginator() {
        return paginator;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ReviewsListWithPaginatorResponse reviewsListWithPaginatorResponse = (ReviewsListWithPaginatorResponse) obj;
        // List equality goes element by element in order, using Review.equals on each element.
        return Objects.equals(this.items, reviewsListWithPaginatorResponse.items) &&
            Objects.equals(this.paginator, reviewsListWithPaginatorResponse.paginator);
    }

    @Override
    public int hashCode() {
        return Objects.hash(items, paginator);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ReviewsListWithPaginatorResponse {\n");
        // List.toString joins the reviews in one bracketed line, and indent shifts each Review's
        // own line breaks. So "[class Review {\n    id: 1" prints as "[class Review {\n        id:
        // 1", keeping nested fields aligned.
        sb.append("    items: ").append(indent(items)).append("\n");
        sb.append("    paginator: ").append(indent(paginator)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
