/*
 * Retrofit service with one GET call to api/directions/json that sends origin, destination, key
 * and waypoints as query parameters and parses the body into RouteResponse.
 */
package ru.velbefen.buses.googlemaps;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import ru.velbefen.buses.googlemaps.route.model.RouteResponse;

public interface MapsGoogleApi {
    @GET("api/directions/json")
    Call<RouteResponse> route(@Query("origin") String origin, @Query("destination") String destination, @Query("key") String key, @Query("waypoints") String waypoints);
}
