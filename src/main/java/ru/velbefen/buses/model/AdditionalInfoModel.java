/*
 * Serializable value object with baggage-and-animal text, bus info, route number, route text and a
 * list of ComfortabilityModel entries. It can be built directly, from bus info and route text
 * alone, or from a swagger Route whose amenities are each converted through the
 * ComfortabilityModel factory. equals, hashCode and toString cover all five fields.
 */
package ru.velbefen.buses.model;

import ru.velbefen.buses.R;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import ru.velbefen.buses.swagger.model.Amenity;
import ru.velbefen.buses.swagger.model.Route;


public final class AdditionalInfoModel implements Serializable {
    private final String baggageAndAnimal;

    private final String busInfo;

    private final String routeNumber;

    private final String route;

    private final ArrayList<ComfortabilityModel> comfortabilityModels;

    /**
     * Every argument may be null, including the list.
     */
    public AdditionalInfoModel(String baggageAndAnimal, String busInfo, String routeNumber, String route, ArrayList<ComfortabilityModel> comfortabilityModels) {
        super();
        this.baggageAndAnimal = baggageAndAnimal;
        this.busInfo = busInfo;
        this.routeNumber = routeNumber;
        this.route = route;
        this.comfortabilityModels = comfortabilityModels;
    }

    public final String getBaggageAndAnimal() {
        return this.baggageAndAnimal;
    }

    public final String getBusInfo() {
        return this.busInfo;
    }

    public final ArrayList getComfortabilityModels() {
        return this.comfortabilityModels;
    }

    public final String getRoute() {
        return this.route;
    }

    public final String getRouteNumber() {
        return this.routeNumber;
    }

    /**
     * A null route yields null texts and an empty list. The route text field is set to null here,
     * whatever the swagger Route holds.
     */
    public AdditionalInfoModel(Route route) {
        List amenities = null;
        String baggageAndAnimal = route != null ? route.getBaggageAndAnimal() : null;
        String busInfo = route != null ? route.getInfo() : null;
        String routeNumber = route != null ? route.getRouteNumber() : null;
        if (route != null) {
            amenities = route.getAmenities();
        }
        // Absent amenities become an empty list, so the loop runs zero times and
        // comfortabilityModels ends up empty rather than null.
        Iterable items = (Iterable) (amenities == null ? CollectionsKt.emptyList() : amenities);
        ArrayList<ComfortabilityModel> models = new ArrayList<>();
        for (Amenity amenity : (Iterable<Amenity>) items) {
            ComfortabilityModel.ComfortabilityModelFactory factory = ComfortabilityModel.Companion;
            // A null element inside the amenities list fails here instead of being skipped.
            Intrinsics.checkNotNull(amenity);
            // Every icon gets the same amenity_icon colour resource.
            models.add(factory.fromAmenity(amenity, R.color.amenity_icon));
        }
        this.baggageAndAnimal = baggageAndAnimal;
        this.busInfo = busInfo;
        this.routeNumber = routeNumber;
        this.route = null;
        this.comfortabilityModels = models;
    }

    public AdditionalInfoModel(String busInfo, String route) {
        // The baggage text, route number and comfortability list all stay null.
        this(null, busInfo, null, route, (ArrayList<ComfortabilityModel>) null);
    }

    /**
     * Fields are compared in declaration order with null-safe equality; the lists match when they
     * hold equal elements in the same order.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof AdditionalInfoModel)) {
            return false;
        } else {
            AdditionalInfoModel other = (AdditionalInfoModel)o;
            if (!Intrinsics.areEqual(this.baggageAndAnimal, other.baggageAndAnimal)) {
                return false;
            } else if (!Intrinsics.areEqual(this.busInfo, other.busInfo)) {
                return false;
            } else if (!Intrinsics.areEqual(this.routeNumber, other.routeNumber)) {
                return false;
            } else if (!Intrinsics.areEqual(this.route, other.route)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.comfortabilityModels, other.comfortabilityModels);
            }
        }
    }

    /**
     * Folds the five field hashes with multiplier 31, each null counting as 0. With every field
     * null the result is 0; with only busInfo "a" it is 97 * 31^3 = 2889727.
     */
    public int hashCode() {
        int hash = this.baggageAndAnimal == null ? 0 : this.baggageAndAnimal.hashCode();
        hash = ((hash * 31 + (this.busInfo == null ? 0 : this.busInfo.hashCode())) * 31 + (this.routeNumber == null ? 0 : this.routeNumber.hashCode())) * 31;
        int result;
        if (this.route == null) {
            result = 0;
        } else {
            result = this.route.hashCode();
        }

        return (hash + result) * 31 + (this.comfortabilityModels == null ? 0 : this.comfortabilityModels.hashCode());
    }

    /**
     * Lists all five fields as name=value, printing null for absent ones.
     */
    public String toString() {
        String baggageAndAnimal = this.baggageAndAnimal;
        String busInfo = this.busInfo;
        String routeNumber = this.routeNumber;
        String route = this.route;
        ArrayList comfortabilityModels = this.comfortabilityModels;
        return "AdditionalInfoModel(baggageAndAnimal=" + baggageAndAnimal + ", busInfo=" + busInfo + ", routeNumber=" + routeNumber + ", route=" + route + ", comfortabilityModels=" + comfortabilityModels + ")";
    }
}
