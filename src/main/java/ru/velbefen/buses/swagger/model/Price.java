/*
 * Holds a price range as min and max Long amounts with a currency code, read from JSON by Gson and
 * exposed only through getters. Any of the three is null when its key is missing from the JSON.
 */
package ru.velbefen.buses.swagger.model;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class Price {
    @SerializedName("currencyCode")
    private String currencyCode;
    @SerializedName("max")
    private Long max;
    @SerializedName("min")
    private Long min;

    public String getCurrencyCode() {
        return currencyCode;
    }

    public Long getMax() {
        return max;
    }

    public Long getMin() {
        return min;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Price price = (Price) o;
        // Objects.equals compares the Long values, not the references, so two separately boxed
        // 100s match and two null mins count as equal.
        return Objects.equals(this.min, price.min) &&
                Objects.equals(this.max, price.max) &&
                Objects.equals(this.currencyCode, price.currencyCode);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal prices hash alike.
        return Objects.hash(min, max, currencyCode);
    }

    @Override
    public String toString() {
        return "class Price {\n" +
                "    min: " + toIndentedString(min) + "\n" +
                "    max: " + toIndentedString(max) + "\n" +
                "    currencyCode: " + toIndentedString(currencyCode) + "\n" +
                "}";
    }

    /**
     * Returns "null" for an unset field; otherwise it adds four spaces after each newline.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
