/*
 * Retrofit description of the booking endpoints. Four methods address a ride through the same path
 * values, routeId, rpFromId, rpToId and departureId, each placed after a literal prefix such as
 * route-. getAvailableBookingDates uses only these four, while the ride-detail, delayed-detail and
 * tariff calls also add a date segment. book and validate send the same BookingRequest body.
 * Access-Token goes only on book, validate and the two ride-detail calls; the dates, tariff and
 * phone-code calls send the three client headers alone.
 */
package ru.velbefen.buses.swagger.api;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

import ru.velbefen.buses.swagger.model.BookingPassengerTariffsResponse;
import ru.velbefen.buses.swagger.model.BookingRequest;
import ru.velbefen.buses.swagger.model.BookingResponse;
import ru.velbefen.buses.swagger.model.BookingRideDetailDelayedResponse;
import ru.velbefen.buses.swagger.model.BookingRideDetailResponse;
import ru.velbefen.buses.swagger.model.DatesResponse;
import ru.velbefen.buses.swagger.model.PassengerWithSeatFlag;
import ru.velbefen.buses.swagger.model.VerificationCodeRequest;
import ru.velbefen.buses.swagger.model.VerificationCodeResponse;

/**
 * With routeId 12, rpFromId 3, rpToId 7 and departureId 5, getAvailableBookingDates requests
 * booking/dates/route-12/rpFrom-3/rpTo-7/departure-5 relative to the client's base URL. The date
 * string is inserted after date- in the same way, percent-encoded where needed, so it must already
 * be in the format the server expects. A null path value, or a null passenger list in
 * getBookingTariffsForPassengers, makes Retrofit throw when the request is built. That tariff call
 * is a POST that combines path values with a JSON list body placed before the headers. book and
 * validate take identical arguments, so the same BookingRequest can be passed to both.
 */
public interface BookingApi {
  /**
   * Бронирование поездки
   * 
   * @return Call&lt;BookingResponse&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("booking/book")
  Call<BookingResponse> book(@Body BookingRequest body, @Header("Firebase-Token") String firebaseToken, @Header("Mobile-App-Type") String mobileAppType, @Header("App-Version") String appVersion, @Header("Access-Token") String accessToken);


  /**
   * Получить даты для конкретной поездки
   * 
   * @return Call&lt;DatesResponse&gt;
   */
  @GET("booking/dates/route-{routeId}/rpFrom-{rpFromId}/rpTo-{rpToId}/departure-{departureId}")
  @Headers({
    "Content-Type:application/json"
  })
  Call<DatesResponse> getAvailableBookingDates(@Path("routeId") Integer routeId, @Path("rpFromId") Integer rpFromId, @Path("rpToId") Integer rpToId, @Path("departureId") Integer departureId, @Header("Firebase-Token") String firebaseToken, @Header("Mobile-App-Type") String mobileAppType, @Header("App-Version") String appVersion);


  /**
   * Получить информацию о поездке
   * 
   * @return Call&lt;BookingRideDetailResponse&gt;
   */
  @GET("booking/ride-detail/route-{routeId}/rpFrom-{rpFromId}/rpTo-{rpToId}/departure-{departureId}/date-{date}")
  @Headers({
    "Content-Type:application/json"
  })
  Call<BookingRideDetailResponse> getBookingRideDetails(@Path("routeId") Integer routeId, @Path("rpFromId") Integer rpFromId, @Path("rpToId") Integer rpToId, @Path("departureId") Integer departureId, @Path("date") String date, @Header("Firebase-Token") String firebaseToken, @Header("Mobile-App-Type") String mobileAppType, @Header("App-Version") String appVersion, @Header("Access-Token") String accessToken);


  /**
   * Получить информацию о поездке c информацией о задержке
   * 
   * @return Call&lt;BookingRideDetailDelayedResponse&gt;
   */
  @GET("booking/ride-detail-delayed/route-{routeId}/rpFrom-{rpFromId}/rpTo-{rpToId}/departure-{departureId}/date-{date}")
  @Headers({
    "Content-Type:application/json"
  })
  Call<BookingRideDetailDelayedResponse> getBookingRideDetailsDelayed(@Path("routeId") Integer routeId, @Path("rpFromId") Integer rpFromId, @Path("rpToId") Integer rpToId, @Path("departureId") Integer departureId, @Path("date") String date, @Header("Firebase-Token") String firebaseToken, @Header("Mobile-App-Type") String mobileAppType, @Header("App-Version") String appVersion, @Header("Access-Token") String accessToken);


  /**
   * Получить информацию о тарифах для указанных пассажиров
   * 
   * @return Call&lt;BookingPassengerTariffsResponse&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("booking/tariffs/route-{routeId}/rpFrom-{rpFromId}/rpTo-{rpToId}/departure-{departureId}/date-{date}")
  Call<BookingPassengerTariffsResponse> getBookingTariffsForPassengers(@Path("routeId") Integer routeId, @Path("rpFromId") Integer rpFromId, @Path("rpToId") Integer rpToId, @Path("departureId") Integer departureId, @Path("date") String date, @Body List<PassengerWithSeatFlag> body, @Header("Firebase-Token") String firebaseToken, @Header("Mobile-App-Type") String mobileAppType, @Header("App-Version") String appVersion);


  /**
   * Запрос кода для подтверждения номера телефона
   * 
   * @return Call&lt;VerificationCodeResponse&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("booking/send-verification-phone-code")
  Call<VerificationCodeResponse> getPhoneVerificationCode(@Body VerificationCodeRequest body, @Header("Firebase-Token") String firebaseToken, @Header("Mobile-App-Type") String mobileAppType, @Header("App-Version") String appVersion);


  /**
   * Отправка формы бронирования на валидацию
   * 
   * @return Call&lt;Void&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("booking/validate")
  Call<Void> validate(@Body BookingRequest body, @Header("Firebase-Token") String firebaseToken, @Header("Mobile-App-Type") String mobileAppType, @Header("App-Version") String appVersion, @Header("Access-Token") String accessToken);

}
