/*
 * Retrofit description of a single POST to begging/about-app that sends a BeggingAboutAppAnswer as
 * JSON with three client headers and no Access-Token; the Void result means the reply body is not
 * read.
 */
package ru.velbefen.buses.swagger.api;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import ru.velbefen.buses.swagger.model.BeggingAboutAppAnswer;

public interface BeggingApi {
  /**
   * Ответ с мнением о приложении
   * 
   * @return Call&lt;Void&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("begging/about-app")
  Call<Void> answerToAppReview(@Body BeggingAboutAppAnswer body, @Header("Firebase-Token") String firebaseToken, @Header("Mobile-App-Type") String mobileAppType, @Header("App-Version") String appVersion);

}
