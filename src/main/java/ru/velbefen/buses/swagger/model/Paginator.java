/*
 * Describes the paging of a list response with three Integer counters read from JSON and exposed
 * through getters. Nothing in the class checks that the counters agree, for example that the
 * current page lies within the total page count. ReviewsListWithPaginatorResponse nests it, and
 * that class's toString indents this object's output.
 */
package ru.velbefen.buses.swagger.model;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * Paging of a list response.
 */
public class Paginator {

    /**
     * Prints null counters as "null" and shifts later lines of a value right by four spaces.
     */
    private String indent(Object o) {
        if (o == null)
            return "null";
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Each counter is an Integer rather than an int, so a key missing from the JSON leaves null
     * instead of 0. Unboxing any getter result into an int then throws NullPointerException.
     */
    @SerializedName(value = "currentPageNumber")
    private Integer currentPageNumber = null;

    @SerializedName(value = "totalPageCount")
    private Integer totalPageCount = null;

    @SerializedName(value = "totalItemCount")
    private Integer totalItemCount = null;

    public Paginator () {}

    public Integer getCurrentPageNumber() {
        return currentPageNumber;
    }

    public Integer getTotalPageCount() {
        return totalPageCount;
    }

    public Integer getTotalItemCount() {
        return totalItemCount;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        Paginator paginator = (Paginator) obj;
        return Objects.equals(this.currentPageNumber, paginator.currentPageNumber) &&
            Objects.equals(this.totalPageCount, paginator.totalPageCount) &&
            Objects.equals(this.totalItemCount, paginator.totalItemCount);
    }

    @Override
    public int hashCode() {
        return Objects.hash(currentPageNumber, totalPageCount, totalItemCount);
    }

    @Override
    public String toString() {
        // With currentPageNumber 2, totalPageCount 5 and totalItemCount null, this yields five
        // lines: the header, "    currentPageNumber: 2", "    totalPageCount: 5", "
        // totalItemCount: null" and the closing brace.
        StringBuilder sb = new StringBuilder();
        sb.append("class Paginator {\n");
        sb.append("    currentPageNumber: ").append(indent(currentPageNumber)).append("\n");
        sb.append("    totalPageCount: ").append(indent(totalPageCount)).append("\n");
        sb.append("    totalItemCount: ").append(indent(totalItemCount)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
