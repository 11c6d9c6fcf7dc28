/*
 * Holds the two values Gson reads from an orders page's filter data, exposed through getters only.
 * Nothing in the class sets them, so they come from Gson filling the private fields by reflection.
 * equals, hashCode and toString all use the same two fields.
 */
package ru.velbefen.buses.swagger.model;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * Filter data of an orders page: whether actual orders exist and how many orders there are.
 */
public class OrderListFilterOptions {

    /**
     * Returns "null" for a missing value. Otherwise it adds four spaces after every line break, so
     * a multi-line value stays aligned under its label in toString.
     */
    private String indent(Object o) {
        if (o == null)
            return "null";
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * A Boolean rather than boolean, so an absent key leaves null. Unboxing the result of
     * isHasActual in an if then throws NullPointerException.
     */
    @SerializedName(value = "hasActual")
    private Boolean hasActual = null;

    @SerializedName(value = "totalCount")
    private Integer totalCount = null;

    public OrderListFilterOptions () {}

    public Boolean isHasActual() {
        return hasActual;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing with getClass rather than instanceof means a subclass instance never equals
        // this class, which keeps equals symmetric.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        OrderListFilterOptions orderListFilterOptions = (OrderListFilterOptions) obj;
        return Objects.equals(this.hasActual, orderListFilterOptions.hasActual) &&
            Objects.equals(this.totalCount, orderListFilterOptions.totalCount);
    }

    @Override
    public int hashCode() {
        return Objects.hash(hasActual, totalCount);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class OrderListFilterOptions {\n");
        sb.append("    hasActual: ").append(indent(hasActual)).append("\n");
        sb.append("    totalCount: ").append(indent(totalCount)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
