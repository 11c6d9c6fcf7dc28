/*
 * Holds a departure's details decoded by Gson: a dates list plus DetailResponseCommon, route
 * points, Company, discounts and Route. Only dates starts non-null, so the other five getters can
 * return null and callers should check them. equals, hashCode and toString cover all six fields,
 * and toString nests each part's own output four spaces deeper per level.
 */
package ru.velbefen.buses.swagger.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * Details of one departure. When the departure does not run on the requested date only dates is
 * filled, with the dates it does run on.
 */
public class DetailResponse {

    private String indent(Object o) {
        if (o == null)
            return "null";
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Empty by default, so when the no-arg constructor is used and the key is absent, getDates
     * returns an empty list rather than null.
     */
    @SerializedName(value = "dates")
    private List<String> dates = new ArrayList<>();

    @SerializedName(value = "common")
    private DetailResponseCommon common = null;

    @SerializedName(value = "points")
    private List<RoutePoint> points = null;

    @SerializedName(value = "company")
    private Company company = null;

    @SerializedName(value = "discounts")
    private List<Discount> discounts = null;

    @SerializedName(value = "route")
    private Route route = null;

    public DetailResponse () {}

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<String> getDates() {
        return dates;
    }

    public DetailResponseCommon getCommon() {
        return common;
    }

    public List<RoutePoint> getPoints() {
        return points;
    }

    public Company getCompany() {
        return company;
    }

    public List<Discount> getDiscounts() {
        return discounts;
    }

    public Route getRoute() {
        return route;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        DetailResponse detailResponse = (DetailResponse) obj;
        // Deep comparison: nested objects and lists use their own equals. Two responses are equal
        // only if, for example, each RoutePoint in points matches in the same order.
        return Objects.equals(this.dates, detailResponse.dates) &&
            Objects.equals(this.common, detailResponse.common) &&
            Objects.equals(this.points, detailResponse.points) &&
            Objects.equals(this.company, detailResponse.company) &&
            Objects.equals(this.discounts, detailResponse.discounts) &&
            Objects.equals(this.route, detailResponse.route);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields as equals, so equal responses give equal hashes.
        return Objects.hash(dates, common, points, company, discounts, route);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class DetailResponse {\n");
        sb.append("    dates: ").append(indent(dates)).append("\n");
        sb.append("    common: ").append(indent(common)).append("\n");
        sb.append("    points: ").append(indent(points)).append("\n");
        sb.append("    company: ").append(indent(company)).append("\n");
        sb.append("    discounts: ").append(indent(discounts)).append("\n");
        sb.append("    route: ").append(indent(route)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
