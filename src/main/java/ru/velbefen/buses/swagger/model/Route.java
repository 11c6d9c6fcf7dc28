/*
 * Holds a route's details, which Gson fills from the JSON keys named in the annotations. The class
 * offers only getters, so the values come from deserialization. equals and hashCode use all five
 * fields, including the two lists. toString prints one field per line and indents nested values so
 * that multi-line list contents stay under their field.
 */
package ru.velbefen.buses.swagger.model;

import java.util.List;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * Route data of a departure: number, info text, amenities, baggage and animal rules and bus phones.
 */
public class Route {

    private String indent(Object o) {
        if (o == null)
            return "null";
        return o.toString().replace("\n", "\n    ");
    }

    @SerializedName(value = "routeNumber")
    private String routeNumber = null;

    @SerializedName(value = "info")
    private String info = null;

    /**
     * Gson leaves amenities and phones null when the JSON has no such key, so callers must check
     * for null before iterating them.
     */
    @SerializedName(value = "amenities")
    private List<Amenity> amenities = null;

    @SerializedName(value = "baggageAndAnimal")
    private String baggageAndAnimal = null;

    @SerializedName(value = "phones")
    private List<Phone> phones = null;

    public Route () {}

    public String getRouteNumber() {
        return routeNumber;
    }

    public String getInfo() {
        return info;
    }

    /**
     * Returns the stored list itself rather than a copy, so any change the caller makes also shows
     * in this object's equals and hashCode.
     */
    public List<Amenity> getAmenities() {
        return amenities;
    }

    public String getBaggageAndAnimal() {
        return baggageAndAnimal;
    }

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
        Route route = (Route) obj;
        // The lists are compared element by element in order, so the same amenities in a different
        // order make two routes unequal.
        return Objects.equals(this.routeNumber, route.routeNumber) &&
            Objects.equals(this.info, route.info) &&
            Objects.equals(this.amenities, route.amenities) &&
            Objects.equals(this.baggageAndAnimal, route.baggageAndAnimal) &&
            Objects.equals(this.phones, route.phones);
    }

    @Override
    public int hashCode() {
        return Objects.hash(routeNumber, info, amenities, baggageAndAnimal, phones);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Route {\n");
        sb.append("    routeNumber: ").append(indent(routeNumber)).append("\n");
        sb.append("    info: ").append(indent(info)).append("\n");
        sb.append("    amenities: ").append(indent(amenities)).append("\n");
        sb.append("    baggageAndAnimal: ").append(indent(baggageAndAnimal)).append("\n");
        sb.append("    phones: ").append(indent(phones)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
