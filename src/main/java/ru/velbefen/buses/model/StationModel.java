/*
 * Holds one stop of a route as display-ready values: timezone text, the date and time shown for
 * the stop, city, formatted address, metro name and branch color, a day offset, coordinates, and
 * three flags taken from the point's position type. The first constructor takes every value
 * directly. The second derives them from a RoutePoint plus its index and the list size, choosing
 * departure or arrival values by position. Instances never change after construction. equals,
 * hashCode and toString cover all thirteen fields, so two stations are equal only when every value
 * matches.
 */
package ru.velbefen.buses.model;

import android.content.Context;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import ru.velbefen.buses.extension.ExtensionsKt;
import ru.velbefen.buses.swagger.model.RoutePoint;


public final class StationModel implements Serializable {
    /**
     * The only field both constructors guarantee non-null; hashCode reads it without a null check.
     */
    private final String timezoneDescription;
    private final String routePointDate;
    private final String routePointTime;
    private final String routePointCity;
    private final String routePointAddress;
    private final String metroName;
    private final String metroBranchColor;
    /**
     * Boxed, so it can be null when the source point has no value.
     */
    private final Integer dayDiff;
    private final Double latitude;
    private final Double longitude;
    /**
     * The three flags mirror the position type; from a RoutePoint at most one is true, and all
     * three are false when the type is null or another value.
     */
    private final boolean isFrom;
    private final boolean isTo;
    private final boolean isNone;

    /**
     * Only timezoneDescription is checked; every other reference argument may be null and is
     * stored as given.
     */
    public StationModel(
        String timezoneDescription,
        String routePointDate,
        String routePointTime,
        String routePointCity,
        String routePointAddress,
        String metroName,
        String metroBranchColor,
        Integer dayDiff,
        Double latitude,
        Double longitude,
        boolean isFrom,
        boolean isTo,
        boolean isNone
    ) {
        Intrinsics.checkNotNullParameter(timezoneDescription, "timezoneDescription");
        this.timezoneDescription = timezoneDescription;
        this.routePointDate = routePointDate;
        this.routePointTime = routePointTime;
        this.routePointCity = routePointCity;
        this.routePointAddress = routePointAddress;
        this.metroName = metroName;
        this.metroBranchColor = metroBranchColor;
        this.dayDiff = dayDiff;
        this.latitude = latitude;
        this.longitude = longitude;
        this.isFrom = isFrom;
        this.isTo = isTo;
        this.isNone = isNone;
    }

    /**
     * The context is used only to build the formatted address; index and list_size decide whether
     * departure or arrival values are shown.
     */
    public StationModel(Context context, RoutePoint item, int index, int list_size) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(item, "item");

        this.timezoneDescription = item.getCity().getTimezoneDescription();
        // Fails construction if the city has no timezone description, so the field's non-null rule
        // also holds on this path.
        Intrinsics.checkNotNullExpressionValue(this.timezoneDescription, "getTimezoneDescription(...)");
        // every point but the last shows its departure, the last one its arrival
        this.routePointDate = index < list_size-1 ? item.getDepartureDate() : item.getArrivalDate();
        // Example: with list_size 3, indices 0 and 1 take the departure date and time and index 2
        // takes arrival; with list_size 1 the single point shows arrival.
        this.routePointTime = index < list_size-1 ? item.getDepartureTime() : item.getArrivalTime();
        this.routePointCity = item.getCity().getName();
        this.routePointAddress = ExtensionsKt.formatAddress(item, context);
        this.dayDiff = item.getDayDiff();
        this.latitude = item.getLatitude();
        this.longitude = item.getLongitude();
        // Each flag compares the enum by identity, so a null position type leaves all three false.
        this.isFrom = item.getPositionType() == RoutePoint.PositionTypeEnum.FROM;
        this.isTo = item.getPositionType() == RoutePoint.PositionTypeEnum.TO;
        this.isNone = item.getPositionType() == RoutePoint.PositionTypeEnum.NONE;

        // Metro data is optional: without a metro both metro fields stay null.
        if(item.getMetro() != null) {
            this.metroName =  item.getMetro().getName();
        } else {
            this.metroName = null;
        }
        // The branch color needs both the metro and its branch; the metro name alone is kept when
        // the branch is missing.
        if(item.getMetro() != null && item.getMetro().getBranch() != null) {
            this.metroBranchColor =  item.getMetro().getBranch().getColor();
        } else {
            this.metroBranchColor = null;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StationModel)) return false;

        StationModel that = (StationModel) o;

        // areEqual treats two nulls as equal and a null against a value as unequal, so optional
        // fields compare without extra checks.
        if (!Intrinsics.areEqual(timezoneDescription, that.timezoneDescription)) return false;
        if (!Intrinsics.areEqual(routePointDate, that.routePointDate)) return false;
        if (!Intrinsics.areEqual(routePointTime, that.routePointTime)) return false;
        if (!Intrinsics.areEqual(routePointCity, that.routePointCity)) return false;
        if (!Intrinsics.areEqual(routePointAddress, that.routePointAddress)) return false;
        if (!Intrinsics.areEqual(metroName, that.metroName)) return false;
        if (!Intrinsics.areEqual(metroBranchColor, that.metroBranchColor)) return false;
        if (!Intrinsics.areEqual(dayDiff, that.dayDiff)) return false;
        if (!Intrinsics.areEqual(latitude, that.latitude)) return false;
        if (!Intrinsics.areEqual(longitude, that.longitude)) return false;
        if (isFrom != that.isFrom) return false;
        if (isTo != that.isTo) return false;
        return isNone == that.isNone;
    }

    @Override
    public int hashCode() {
        // Starts from the required timezone text, then folds each field in with the factor 31; a
        // null field contributes 0.
        int result = timezoneDescription.hashCode();
        result = 31 * result + (routePointDate == null ? 0 : routePointDate.hashCode());
        result = 31 * result + (routePointTime == null ? 0 : routePointTime.hashCode());
        result = 31 * result + (routePointCity == null ? 0 : routePointCity.hashCode());
        result = 31 * result + (routePointAddress == null ? 0 : routePointAddress.hashCode());
        result = 31 * result + (metroName == null ? 0 : metroName.hashCode());
        result = 31 * result + (metroBranchColor == null ? 0 : metroBranchColor.hashCode());
        result = 31 * result + (dayDiff == null ? 0 : dayDiff.hashCode());
        result = 31 * result + (latitude == null ? 0 : latitude.hashCode());
        result = 31 * result + (longitude == null ? 0 : longitude.hashCode());
        result = 31 * result + Boolean.hashCode(isFrom);
        result = 31 * result + Boolean.hashCode(isTo);
        result = 31 * result + Boolean.hashCode(isNone);
        return result;
    }

    @Override
    public String toString() {
        return "StationModel("
            + "timezoneDescription=" + timezoneDescription + ", "
            + "routePointDate=" + routePointDate + ", "
            + "routePointTime=" + routePointTime + ", "
            + "routePointCity=" + routePointCity + ", "
            + "routePointAddress=" + routePointAddress + ", "
            + "metroName=" + metroName + ", "
            + "metroBranchColor=" + metroBranchColor + ", "
            + "dayDiff=" + dayDiff + ", "
            + "latitude=" + latitude + ", "
            + "longitude=" + longitude + ", "
            + "isFrom=" + isFrom + ", "
            + "isTo=" + isTo + ", "
            + "isNone=" + isNone
            + ")";
    }

    /**
     * Returns the required timezone text, so it is never null for instances built by either
     * constructor.
     */
    public final String getTimezoneDescription2() {
        return timezoneDescription;
    }

    public final String getRoutePointDate() {
        return routePointDate;
    }

    public final String getRoutePointTime() {
        return routePointTime;
    }

    public final String getRoutePointCity() {
        return routePointCity;
    }

    public final String getRoutePointAddress() {
        return routePointAddress;
    }

    public final String getMetroName() {
        return metroName;
    }

    public final String getMetroBranchColor() {
        return metroBranchColor;
    }

    public final Integer getDayDiff() {
        return dayDiff;
    }

    public final Double getLatitude() {
        return latitude;
    }

    public final Double getLongitude() {
        return longitude;
    }

    public final boolean isFrom() {
        return isFrom;
    }

    public final boolean isTo() {
        return isTo;
    }

    public final boolean isNone() {
        return isNone;
    }
}
