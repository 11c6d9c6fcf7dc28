/*
 * Serializable pair of latitude and longitude kept as strings, built from two strings or from an
 * Android Location, with value equality over both texts.
 */
package ru.velbefen.buses.model;

import android.location.Location;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;


public final class CityLocation implements Serializable {
    private final String latitude;

    private final String longitude;

    /**
     * Both strings must be non-null; their format is not checked.
     */
    public CityLocation(String latitude, String longitude) {
        super();
        Intrinsics.checkNotNullParameter(latitude, "latitude");
        Intrinsics.checkNotNullParameter(longitude, "longitude");
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public final String getLatitude() {
        return this.latitude;
    }

    public final String getLongitude() {
        return this.longitude;
    }

    public CityLocation(final Location location) {
        // String.valueOf(double) formats the coordinates, so 55.75 becomes "55.75" and 37.0
        // becomes "37.0".
        this(String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof CityLocation)) {
            return false;
        } else {
            CityLocation other = (CityLocation)o;
            // The comparison is textual, so "55.75" and "55.750" count as different locations.
            if (!Intrinsics.areEqual(this.latitude, other.latitude)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.longitude, other.longitude);
            }
        }
    }

    public int hashCode() {
        // Latitude hash times 31 plus longitude hash; no null checks are needed because the
        // constructor rejects nulls.
        int result = this.latitude.hashCode();
        result = result * 31 + this.longitude.hashCode();
        return result;
    }

    public String toString() {
        return "CityLocation(latitude=" + this.latitude + ", longitude=" + this.longitude + ")";
    }
}
