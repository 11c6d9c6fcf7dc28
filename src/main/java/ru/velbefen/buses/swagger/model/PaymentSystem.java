/*
 * Carries one payment system entry read from JSON by Gson: a key, a display title, a description,
 * an icon, a showAlways flag and the names of the methods it supports. The class has no setters,
 * so Gson fills the fields directly. equals, hashCode and toString use all six fields.
 */
package ru.velbefen.buses.swagger.model;

import java.util.List;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class PaymentSystem {
    @SerializedName("description")
    private String description;
    @SerializedName("icon")
    private String icon;
    @SerializedName("key")
    private String key;
    /**
     * Held as plain strings, not PaymentMethod constants, so a name that PaymentMethod.fromValue
     * would map to null is still kept here unchanged.
     */
    @SerializedName("possiblePaymentMethods")
    private List<String> possiblePaymentMethods;
    @SerializedName("showAlways")
    private Boolean showAlways;
    @SerializedName("title")
    private String title;

    public String getDescription() {
        return description;
    }

    public String getIcon() {
        return icon;
    }

    public String getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }

    public Boolean getShowAlways() {
        return showAlways;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PaymentSystem paymentSystem = (PaymentSystem) o;
        // List equality depends on order, so the same methods in a different order make two
        // systems unequal.
        return Objects.equals(this.key, paymentSystem.key) &&
                Objects.equals(this.title, paymentSystem.title) &&
                Objects.equals(this.description, paymentSystem.description) &&
                Objects.equals(this.icon, paymentSystem.icon) &&
                Objects.equals(this.showAlways, paymentSystem.showAlways) &&
                Objects.equals(this.possiblePaymentMethods, paymentSystem.possiblePaymentMethods);
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, title, description, icon, showAlways, possiblePaymentMethods);
    }

    @Override
    public String toString() {
        return "class PaymentSystem {\n" +
                "    key: " + toIndentedString(key) + "\n" +
                "    title: " + toIndentedString(title) + "\n" +
                "    description: " + toIndentedString(description) + "\n" +
                "    icon: " + toIndentedString(icon) + "\n" +
                "    showAlways: " + toIndentedString(showAlways) + "\n" +
                "    possiblePaymentMethods: " + toIndentedString(possiblePaymentMethods) + "\n" +
                "}";
    }

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Returns "null" for null; otherwise each line after the first gets four extra spaces.
        return o.toString().replace("\n", "\n    ");
    }
}
