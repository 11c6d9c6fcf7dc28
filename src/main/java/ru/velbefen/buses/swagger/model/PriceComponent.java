/*
 * Pairs a title with a Money amount as one part of a price, read from JSON and exposed through
 * getters. Equality and hashing depend on Money's own equals and hashCode for the price field.
 * toString passes Money's printed form through indent, so the form nests under the price label.
 */
package ru.velbefen.buses.swagger.model;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * One part of a ticket price.
 */
public class PriceComponent {

    /**
     * If Money's toString spans several lines, each line after the first is shifted four spaces
     * here; null prints as "null".
     */
    private String indent(Object o) {
        if (o == null)
            return "null";
        return o.toString().replace("\n", "\n    ");
    }

    @SerializedName(value = "title")
    private String title = null;

    @SerializedName(value = "price")
    private Money price = null;

    public PriceComponent () {}

    public String getTitle() {
        return title;
    }

    public Money getPrice() {
        return price;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PriceComponent priceComponent = (PriceComponent) obj;
        // Objects.equals calls Money.equals for non-null prices, so two components with equal
        // titles match only when Money considers the amounts equal.
        return Objects.equals(this.title, priceComponent.title) &&
            Objects.equals(this.price, priceComponent.price);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, price);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class PriceComponent {\n");
        sb.append("    title: ").append(indent(title)).append("\n");
        sb.append("    price: ").append(indent(price)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
