/*
 * Callback for a city pick. It takes the chosen City and a CitySearchMode, and it must be
 * Parcelable.
 */
package ru.velbefen.buses.ui.main.citysearch;

import android.os.Parcelable;

import ru.velbefen.buses.swagger.model.City;

public interface CitySearchOnClickListener extends Parcelable {
    void onCitySelected(City city, CitySearchMode mode);
}
