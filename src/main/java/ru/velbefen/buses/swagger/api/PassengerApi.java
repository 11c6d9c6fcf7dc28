/*
 * Retrofit description of the saved-passenger endpoints, which use different HTTP verbs for
 * changes: addPassenger is a PUT with a PassengerRequest body, editPassenger is a POST with a
 * PassengerWithIdRequest body, and removePassenger is a DELETE with an Integer id in the path.
 * getPassengers and syncPassengers both return PassengerListResponse, so a sync result can be
 * handled like a freshly fetched list. suggestGender and validatePassenger send no Access-Token;
 * the other five do.
 */
package ru.velbefen.buses.swagger.api;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import ru.velbefen.buses.swagger.model.Gender;
import ru.velbefen.buses.swagger.model.PassengerListResponse;
import ru.velbefen.buses.swagger.model.PassengerRequest;
import ru.velbefen.buses.swagger.model.PassengerWithId;
import ru.velbefen.buses.swagger.model.PassengerWithIdRequest;

/**
 * removePassenger with passengerId 7 requests DELETE passenger/remove/id-7, and suggestGender
 * places firstName after firstName-, percent-encoding characters such as spaces. A null path value
 * or null body makes Retrofit throw when the request is built. syncPassengers sends the whole list
 * as one body. passengerId is an Integer here, unlike the Long order IDs elsewhere. addPassenger
 * and validatePassenger take the same PassengerRequest type, so one object can be passed to both.
 */
public interface PassengerApi {
  /**
   * Добавить пассажира в справочник
   * 
   * @return Call&lt;PassengerWithId&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @PUT("passenger/add")
  Call<PassengerWithId> addPassenger(@Body PassengerRequest body, @Header("Firebase-Token") String firebaseToken, @Header("Mobile-App-Type") String mobileAppType, @Header("App-Version") String appVersion, @Header("Access-Token") String accessToken);


  /**
   * Обновить информацию о пассажире
   * 
   * @return Call&lt;PassengerWithId&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("passenger/edit")
  Call<PassengerWithId> editPassenger(@Body PassengerWithIdRequest body, @Header("Firebase-Token") String firebaseToken, @Header("Mobile-App-Type") String mobileAppType, @Header("App-Version") String appVersion, @Header("Access-Token") String accessToken);


  /**
   * Список пассажиров
   * 
   * @return Call&lt;PassengerListResponse&gt;
   */
  @GET("passenger/list")
  @Headers({
    "Content-Type:application/json"
  })
  Call<PassengerListResponse> getPassengers(@Header("Firebase-Token") String firebaseToken, @Header("Mobile-App-Type") String mobileAppType, @Header("App-Version") String appVersion, @Header("Access-Token") String accessToken);


  /**
   * Удалить пассажира
   * 
   * @param passengerId ID пассажира
   * @return Call&lt;Void&gt;
   */
  @DELETE("passenger/remove/id-{passengerId}")
  @Headers({
    "Content-Type:application/json"
  })
  Call<Void> removePassenger(@Path("passengerId") Integer passengerId, @Header("Firebase-Token") String firebaseToken, @Header("Mobile-App-Type") String mobileAppType, @Header("App-Version") String appVersion, @Header("Access-Token") String accessToken);


  /**
   * Получить пол пассажира по имени
   * 
   * @param firstName Имя
   * @return Call&lt;Gender&gt;
   */
  @GET("passenger/suggest-gender/firstName-{firstName}")
  @Headers({
    "Content-Type:application/json"
  })
  Call<Gender> suggestGender(@Path("firstName") String firstName, @Header("Firebase-Token") String firebaseToken, @Header("Mobile-App-Type") String mobileAppType, @Header("App-Version") String appVersion);


  /**
   * Синхронизация пассажиров
   * 
   * @return Call&lt;PassengerListResponse&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("passenger/sync")
  Call<PassengerListResponse> syncPassengers(@Body List<PassengerRequest> body, @Header("Firebase-Token") String firebaseToken, @Header("Mobile-App-Type") String mobileAppType, @Header("App-Version") String appVersion, @Header("Access-Token") String accessToken);


  /**
   * Проверить данные пассажира
   * 
   * @return Call&lt;Void&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("passenger/validate")
  Call<Void> validatePassenger(@Body PassengerRequest body, @Header("Firebase-Token") String firebaseToken, @Header("Mobile-App-Type") String mobileAppType, @Header("App-Version") String appVersion);

}
