/*
 * Retrofit description of one GET to document/all that returns DocumentsResponse; it sends
 * Firebase-Token, Mobile-App-Type and App-Version but no Access-Token, and nothing goes out until
 * the Call is executed or enqueued.
 */
package ru.velbefen.buses.swagger.api;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;

import ru.velbefen.buses.swagger.model.DocumentsResponse;

public interface DocumentApi {
  /**
   * Вернуть описание всех документов
   * 
   * @return Call&lt;DocumentsResponse&gt;
   */
  @GET("document/all")
  @Headers({
    "Content-Type:application/json"
  })
  Call<DocumentsResponse> getDocuments(@Header("Firebase-Token") String firebaseToken, @Header("Mobile-App-Type") String mobileAppType, @Header("App-Version") String appVersion);

}
