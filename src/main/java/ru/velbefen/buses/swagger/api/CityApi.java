package ru.velbefen.buses.swagger.api;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

import ru.velbefen.buses.swagger.model.City;

/**
 * Two forms of city search. getCitiesBySearch puts name into the path, so a null name fails.
 * getCitiesByQuery sends name as a query parameter. Null query parameters are dropped, so from,
 * latitude and longitude may be left out. Coordinates travel as strings.
 */
public interface CityApi {
  /**
   * Список городов по поисковому запросу
   * 
   * @param from Город отправления
   * @param latitude Широта
   * @param longitude Долгота
   * @return Call&lt;List&lt;City&gt;&gt;
   */
  @GET("city/search/name-{name}")
  @Headers({
    "Content-Type:application/json"
  })
  Call<List<City>> getCitiesBySearch(@Path("name") String name, @Header("Firebase-Token") String firebaseToken, @Header("Mobile-App-Type") String mobileAppType, @Header("App-Version") String appVersion, @Query("from") String from, @Query("latitude") String latitude, @Query("longitude") String longitude);


  /**
   * Список городов по поисковому запросу
   * 
   * @param name Строка поискового запроса
   * @param from Город отправления
   * @param latitude Текущее местоположение - широта
   * @param longitude Текущее местоположение - долгота
   * @return Call&lt;List&lt;City&gt;&gt;
   */
  @GET("city/search")
  @Headers({
    "Content-Type:application/json"
  })
  Call<List<City>> getCitiesByQuery(@Header("Firebase-Token") String firebaseToken, @Header("Mobile-App-Type") String mobileAppType, @Header("App-Version") String appVersion, @Query("name") String name, @Query("from") String from, @Query("latitude") String latitude, @Query("longitude") String longitude);

}
