/*
 * Holds a carrier as decoded by Gson: id, name, rating and a list of phones. The fields are read
 * through getters only, and equals, hashCode and toString cover all four.
 */
package ru.velbefen.buses.swagger.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * A bus company (carrier). phones starts empty.
 */
public class Company {

    private String indent(Object o) {
        if (o == null)
            return "null";
        return o.toString().replace("\n", "\n    ");
    }

    @SerializedName(value = "id")
    private Long id = null;

    @SerializedName(value = "name")
    private String name = null;

    @SerializedName(value = "rating")
    private Double rating = null;

    /**
     * Starts as an empty list, so getPhones returns a list rather than null when the object comes
     * from the no-arg constructor and the key never sets it.
     */
    @SerializedName(value = "phones")
    private List<Phone> phones = new ArrayList<>();

    public Company () {}

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Double getRating() {
        return rating;
    }

    /**
     * Returns the stored list itself; adding to it changes this Company's equals and hashCode.
     */
    public List<Phone> getPhones() {
        return phones;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        Company company = (Company) obj;
        // rating is compared with Double.equals, so two NaN ratings count as equal while 0.0 and
        // -0.0 do not. The phone lists must hold equal Phone entries in the same order.
        return Objects.equals(this.id, company.id) &&
            Objects.equals(this.name, company.name) &&
            Objects.equals(this.rating, company.rating) &&
            Objects.equals(this.phones, company.phones);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, rating, phones);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Company {\n");
        sb.append("    id: ").append(indent(id)).append("\n");
        sb.append("    name: ").append(indent(name)).append("\n");
        sb.append("    rating: ").append(indent(rating)).append("\n");
        sb.append("    phones: ").append(indent(phones)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
