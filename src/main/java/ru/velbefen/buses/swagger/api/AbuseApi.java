/*
 * Retrofit description of the abuse-report endpoints: calling a method only builds a Call, and the
 * request goes out when the caller executes or enqueues it. Each of the three methods sends
 * Firebase-Token, Mobile-App-Type, App-Version and Access-Token plus a fixed JSON Content-Type,
 * and a null header argument leaves that header out of the request.
 */
package ru.velbefen.buses.swagger.api;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

import ru.velbefen.buses.swagger.model.Abuse;
import ru.velbefen.buses.swagger.model.AbuseListResponse;
import ru.velbefen.buses.swagger.model.AbuseRequest;

/**
 * getAbuseById puts the ID after the literal prefix, so abuseId 15 becomes abuse/info/id-15; a
 * null abuseId makes Retrofit throw when the request is built.
 */
public interface AbuseApi {
  /**
   * Сообщить о нарушении
   * 
   * @return Call&lt;Void&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("abuse/add")
  Call<Void> addAbuse(@Body AbuseRequest body, @Header("Firebase-Token") String firebaseToken, @Header("Mobile-App-Type") String mobileAppType, @Header("App-Version") String appVersion, @Header("Access-Token") String accessToken);


  /**
   * Вернуть информацию об отпр. нарушении
   * 
   * @param abuseId ID нарушения
   * @return Call&lt;Abuse&gt;
   */
  @GET("abuse/info/id-{abuseId}")
  @Headers({
    "Content-Type:application/json"
  })
  Call<Abuse> getAbuseById(@Path("abuseId") Long abuseId, @Header("Firebase-Token") String firebaseToken, @Header("Mobile-App-Type") String mobileAppType, @Header("App-Version") String appVersion, @Header("Access-Token") String accessToken);


  /**
   * Список отправленных нарушений
   * 
   * @return Call&lt;AbuseListResponse&gt;
   */
  @GET("abuse/list")
  @Headers({
    "Content-Type:application/json"
  })
  Call<AbuseListResponse> getAbuses(@Header("Firebase-Token") String firebaseToken, @Header("Mobile-App-Type") String mobileAppType, @Header("App-Version") String appVersion, @Header("Access-Token") String accessToken);

}
