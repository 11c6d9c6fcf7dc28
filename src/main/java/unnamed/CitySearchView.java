package unnamed;

import java.util.List;

import ru.velbefen.buses.swagger.model.City;

/**
 * Results of CitySearchPresenter: cities found by name, or the cities near the user.
 */
public interface CitySearchView {
    void showSearchError();

    void showCities(List<City> cities);

    void showNearbyError();

    void showNearbyCities(List<City> cities);
}
