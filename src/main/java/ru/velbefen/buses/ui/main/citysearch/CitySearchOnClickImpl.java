/*
 * City-selection callback that rejects a null city or a null mode and otherwise returns without
 * acting. With no fields, writeToParcel writes nothing and the Parcel constructor reads nothing.
 * Because both sides are empty, CREATOR always gets back an instance equivalent to the one that
 * was written.
 */
package ru.velbefen.buses.ui.main.citysearch;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ru.velbefen.buses.swagger.model.City;


public class CitySearchOnClickImpl implements CitySearchOnClickListener {
    @Override
    public void onCitySelected(City city, CitySearchMode mode) {
        // city is checked before mode, so a call in which both are null reports city.
        Intrinsics.checkNotNullParameter(city, "city");
        Intrinsics.checkNotNullParameter(mode, "mode");
    }

    /**
     * The parcel is checked for null but never read, matching writeToParcel, which writes nothing.
     */
    public CitySearchOnClickImpl(Parcel in) {
        Intrinsics.checkNotNullParameter(in, "parcel");
    }

    public CitySearchOnClickImpl() {}

    @Override
    public int describeContents() {
        // Zero tells Android that no file descriptors are in the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }

    /**
     * createFromParcel checks source and then delegates to the Parcel constructor. newArray
     * returns an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<CitySearchOnClickImpl> CREATOR = new Parcelable.Creator<CitySearchOnClickImpl>() {
        @Override
        public CitySearchOnClickImpl createFromParcel(Parcel source) {
            Intrinsics.checkNotNullParameter(source, "source");
            return new CitySearchOnClickImpl(source);
        }

        @Override
        public CitySearchOnClickImpl[] newArray(int size) {
            return new CitySearchOnClickImpl[size];
        }
    };

    /**
     * The companion is created with a null marker that its constructor ignores.
     */
    public static final Companion Companion = new Companion(null);
}
