/*
 * Holds one sale-opening subscription as Gson reads it from JSON: an id, the from and to city
 * keys, a date string and a title, each bound by @SerializedName. Only id, date and title have
 * getters; the two city keys are reached in this class only through equals, hashCode and toString,
 * which all cover the same five fields.
 */
package ru.velbefen.buses.swagger.model;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class SaleSubscription {
    @SerializedName("id")
    private Integer id = null;

    @SerializedName("cityFromKey")
    private String cityFromKey = null;

    @SerializedName("cityToKey")
    private String cityToKey = null;

    @SerializedName("date")
    private String date = null;

    @SerializedName("title")
    private String title = null;

    /**
     * Indents every line after the first of a value's text by four spaces so nested output sits
     * under its label; null becomes the text null.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Дата
     * @return date
     **/
    public String getDate() {
        return date;
    }

    /**
     * ИД
     * @return id
     **/
    public Integer getId() {
        return id;
    }

    /**
     * Get title
     * @return title
     **/
    public String getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact class match, so subclasses never compare equal; the return below then compares all
        // five fields null-safely, so two subscriptions with every field null are equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SaleSubscription saleSubscription = (SaleSubscription) o;
        return Objects.equals(this.id, saleSubscription.id) &&
                Objects.equals(this.cityFromKey, saleSubscription.cityFromKey) &&
                Objects.equals(this.cityToKey, saleSubscription.cityToKey) &&
                Objects.equals(this.date, saleSubscription.date) &&
                Objects.equals(this.title, saleSubscription.title);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, cityFromKey, cityToKey, date, title);
    }

    @Override
    public String toString() {
        return "class SaleSubscription {\n    id: " + toIndentedString(id) + "\n" +
                "    cityFromKey: " + toIndentedString(cityFromKey) + "\n" +
                "    cityToKey: " + toIndentedString(cityToKey) + "\n" +
                "    date: " + toIndentedString(date) + "\n" +
                "    title: " + toIndentedString(title) + "\n" +
                "}";
    }
}
