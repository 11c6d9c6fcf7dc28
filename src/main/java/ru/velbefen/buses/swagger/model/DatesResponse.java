/*
 * Carries a list of date strings that Gson decodes from the dates key, read through one getter.
 */
package ru.velbefen.buses.swagger.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * Dates on which a ride can be booked, as ISO date strings.
 */
public class DatesResponse {

    private String indent(Object o) {
        if (o == null)
            return "null";
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Empty by default, so with the no-arg constructor and no dates key, the getter yields an
     * empty list, not null.
     */
    @SerializedName(value = "dates")
    private List<String> dates = new ArrayList<>();

    public DatesResponse () {}

    public List<String> getDates() {
        return dates;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        DatesResponse datesResponse = (DatesResponse) obj;
        // Dates are compared as strings in list order, so the same dates in another order, or
        // written in another format, make unequal responses.
        return Objects.equals(this.dates, datesResponse.dates);
    }

    @Override
    public int hashCode() {
        return Objects.hash(dates);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class DatesResponse {\n");
        sb.append("    dates: ").append(indent(dates)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
