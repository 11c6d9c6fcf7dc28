/*
 * Retrofit description of the ticket-order endpoints. Calls about a single order put a Long
 * orderId after the literal prefix orderId-, so orderId 42 gives order/rebook/orderId-42.
 * getOrderInfo instead takes all the IDs as one pre-built String in the path, so the caller does
 * the joining. rebook and reject are POSTs with no body parameter, sendTicketsMail posts an
 * OrderMailRequest, and the rest are GETs. getFixedEmailAddressDomain is the only method here
 * without Access-Token.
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
import retrofit2.http.Query;

import ru.velbefen.buses.swagger.model.FiscalReceipt;
import ru.velbefen.buses.swagger.model.FixedEmailDomain;
import ru.velbefen.buses.swagger.model.OrderMailRequest;
import ru.velbefen.buses.swagger.model.TicketOrder;
import ru.velbefen.buses.swagger.model.TicketOrderListWithPaginatorResponse;
import ru.velbefen.buses.swagger.model.TicketOrderResponse;

/**
 * getOrdersList and getOrdersListWithPages put Access-Token last, after their query values, while
 * the other methods put it right after App-Version. Because these are all Strings, misplaced
 * arguments still compile and go out under the wrong header or query name. A null filter or page
 * is dropped from the query string rather than sent. getOrdersList returns Object, so the
 * converter decides the runtime shape and callers must inspect it. getCalendar hands back the body
 * as a byte array, not a parsed model. The email address goes into the path, where Retrofit
 * percent-encodes characters not allowed there.
 */
public interface OrderApi {
  /**
   * Получить календарь поездки
   * 
   * @return Call&lt;byte[]&gt;
   */
  @GET("order/calendar/orderId-{orderId}")
  @Headers({
    "Content-Type:application/json"
  })
  Call<byte[]> getCalendar(@Path("orderId") Long orderId, @Header("Firebase-Token") String firebaseToken, @Header("Mobile-App-Type") String mobileAppType, @Header("App-Version") String appVersion, @Header("Access-Token") String accessToken);


  /**
   * Получить список фискальных чеков
   * 
   * @return Call&lt;List&lt;FiscalReceipt&gt;&gt;
   */
  @GET("order/fiscal-receipts/orderId-{orderId}")
  @Headers({
    "Content-Type:application/json"
  })
  Call<List<FiscalReceipt>> getFiscalReceipts(@Path("orderId") Long orderId, @Header("Firebase-Token") String firebaseToken, @Header("Mobile-App-Type") String mobileAppType, @Header("App-Version") String appVersion, @Header("Access-Token") String accessToken);


  /**
   * Исправленный домен для адреса электронной почты
   * 
   * @param emailAddress Адрес электронной почты
   * @return Call&lt;FixedEmailDomain&gt;
   */
  @GET("order/get-fixed-email-address-domain/emailAddress-{emailAddress}")
  @Headers({
    "Content-Type:application/json"
  })
  Call<FixedEmailDomain> getFixedEmailAddressDomain(@Path("emailAddress") String emailAddress, @Header("Firebase-Token") String firebaseToken, @Header("Mobile-App-Type") String mobileAppType, @Header("App-Version") String appVersion);


  /**
   * Вернуть ближайшую заявку
   * 
   * @return Call&lt;TicketOrder&gt;
   */
  @GET("order/nearest")
  @Headers({
    "Content-Type:application/json"
  })
  Call<TicketOrder> getNearestOrder(@Header("Firebase-Token") String firebaseToken, @Header("Mobile-App-Type") String mobileAppType, @Header("App-Version") String appVersion, @Header("Access-Token") String accessToken);


  /**
   * Вернуть информацию об отпр. заявках
   * 
   * @param orderIds ID отправленных заявок
   * @return Call&lt;TicketOrderResponse&gt;
   */
  @GET("order/info/orderIds-{orderIds}")
  @Headers({
    "Content-Type:application/json"
  })
  Call<TicketOrderResponse> getOrderInfo(@Path("orderIds") String orderIds, @Header("Firebase-Token") String firebaseToken, @Header("Mobile-App-Type") String mobileAppType, @Header("App-Version") String appVersion, @Header("Access-Token") String accessToken);


  /**
   * Вернуть все заявки
   * 
   * @return Call&lt;Object&gt;
   */
  @GET("order/list")
  @Headers({
    "Content-Type:application/json"
  })
  Call<Object> getOrdersList(@Header("Firebase-Token") String firebaseToken, @Header("Mobile-App-Type") String mobileAppType, @Header("App-Version") String appVersion, @Query("filter") String filter, @Header("Access-Token") String accessToken);


  /**
   * Вернуть заявки с пагинацией
   * 
   * @return Call&lt;TicketOrderListWithPaginatorResponse&gt;
   */
  @GET("order/list-with-pages")
  @Headers({
    "Content-Type:application/json"
  })
  Call<TicketOrderListWithPaginatorResponse> getOrdersListWithPages(@Header("Firebase-Token") String firebaseToken, @Header("Mobile-App-Type") String mobileAppType, @Header("App-Version") String appVersion, @Query("page") Integer page, @Query("filter") String filter, @Header("Access-Token") String accessToken);


  /**
   * Переоформить заявку
   * 
   * @return Call&lt;TicketOrder&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("order/rebook/orderId-{orderId}")
  Call<TicketOrder> rebook(@Path("orderId") Long orderId, @Header("Firebase-Token") String firebaseToken, @Header("Mobile-App-Type") String mobileAppType, @Header("App-Version") String appVersion, @Header("Access-Token") String accessToken);


  /**
   * Отменить заявку
   * 
   * @return Call&lt;TicketOrder&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("order/reject/orderId-{orderId}")
  Call<TicketOrder> reject(@Path("orderId") Long orderId, @Header("Firebase-Token") String firebaseToken, @Header("Mobile-App-Type") String mobileAppType, @Header("App-Version") String appVersion, @Header("Access-Token") String accessToken);


  /**
   * Отправить билеты на электронную почту
   * 
   * @return Call&lt;Void&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("order/mail-tickets")
  Call<Void> sendTicketsMail(@Body OrderMailRequest body, @Header("Firebase-Token") String firebaseToken, @Header("Mobile-App-Type") String mobileAppType, @Header("App-Version") String appVersion, @Header("Access-Token") String accessToken);

}
