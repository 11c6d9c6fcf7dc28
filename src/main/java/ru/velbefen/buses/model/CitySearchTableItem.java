/*
 * Serializable row for a city search list: a CitySearchTableItemType plus an optional City. The
 * City constructor stores the CITY type and requires a city, the type-only constructor leaves the
 * city null, and equality and hashing use both fields.
 */
package ru.velbefen.buses.model;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import ru.velbefen.buses.swagger.model.City;


public final class CitySearchTableItem implements Serializable {
    private final CitySearchTableItemType type;
    private final City city;

    /**
     * type must be non-null; city may be null for any type.
     */
    public CitySearchTableItem(final CitySearchTableItemType type, final City city) {
        super();
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.city = city;
    }

    public final City getCity() {
        City city = this.city;
        return city;
    }

    public final CitySearchTableItemType getType() {
        return this.type;
    }

    /**
     * The null check runs after the delegated constructor has already stored the city, but a null
     * city still makes construction fail.
     */
    public CitySearchTableItem(final City city) {
        this(CitySearchTableItemType.CITY, city);
        Intrinsics.checkNotNullParameter(city, "city");
    }

    public CitySearchTableItem(final CitySearchTableItemType type) {
        this(type, null);
        Intrinsics.checkNotNullParameter(type, "type");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof CitySearchTableItem)) {
            return false;
        } else {
            CitySearchTableItem other = (CitySearchTableItem)o;
            if (this.type != other.type) {
                return false;
            } else {
                return Intrinsics.areEqual(this.city, other.city);
            }
        }
    }

    /**
     * Enum hashCode is identity-based, so this value can differ between process runs and should
     * not be persisted.
     */
    public int hashCode() {
        int result = this.type.hashCode();
        Object city = this.city;
        result = result * 31 + (city == null ? 0 : city.hashCode());
        return result;
    }

    public String toString() {
        return "CitySearchTableItem(type=" + this.type + ", city=" + this.city + ")";
    }
}
