/*
 * Builds the body of a sale-opening subscription request: the from and to cities and a date, set
 * through chained setters and written to JSON by Gson under the cityFrom, cityTo and date keys.
 * There are no getters, and equals, hashCode and toString cover the three fields.
 */
package ru.velbefen.buses.swagger.model;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class SubscriptionSaleRequest {
    @SerializedName("cityFrom")
    private String cityFrom = null;

    @SerializedName("cityTo")
    private String cityTo = null;

    @SerializedName("date")
    private String date = null;

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Set cityFrom
     * @param cityFrom
     * @return SubscriptionSaleRequest
     **/
    public SubscriptionSaleRequest setCityFrom(String cityFrom) {
        this.cityFrom = cityFrom;
        // Returning this allows new
        // SubscriptionSaleRequest().setCityFrom(a).setCityTo(b).setDate(d) in one expression.
        return this;
    }

    /**
     * Set cityTo
     * @param cityTo
     * @return SubscriptionSaleRequest
     **/
    public SubscriptionSaleRequest setCityTo(String cityTo) {
        this.cityTo = cityTo;
        return this;
    }

    /**
     * Дата
     * @param date
     * @return SubscriptionSaleRequest
     **/
    public SubscriptionSaleRequest setDate(String date) {
        // Stored as given; nothing here checks the date format or that it is non-null.
        this.date = date;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SubscriptionSaleRequest subscriptionSaleRequest = (SubscriptionSaleRequest) o;
        // Compares all three fields null-safely, so requests for the same route on different dates
        // are not equal.
        return Objects.equals(this.cityFrom, subscriptionSaleRequest.cityFrom) &&
                Objects.equals(this.cityTo, subscriptionSaleRequest.cityTo) &&
                Objects.equals(this.date, subscriptionSaleRequest.date);
    }

    @Override
    public int hashCode() {
        return Objects.hash(cityFrom, cityTo, date);
    }

    @Override
    public String toString() {
        return "class SubscriptionSaleRequest {\n    cityFrom: " + toIndentedString(cityFrom) + "\n" +
                "    cityTo: " + toIndentedString(cityTo) + "\n" +
                "    date: " + toIndentedString(date) + "\n" +
                "}";
    }
}
