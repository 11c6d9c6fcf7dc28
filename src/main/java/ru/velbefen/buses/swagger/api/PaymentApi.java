/*
 * Retrofit description of one GET that fetches a payment form: orderId 42 yields
 * payment/form/orderid-42 with a lowercase literal prefix. A null paymentSystem is left out of the
 * query, and Access-Token comes last, after the query value.
 */
package ru.velbefen.buses.swagger.api;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

import ru.velbefen.buses.swagger.model.PaymentFormResponse;

public interface PaymentApi {
  /**
   * Форма оплаты заказа
   * 
   * @return Call&lt;PaymentFormResponse&gt;
   */
  @GET("payment/form/orderid-{orderId}")
  @Headers({
    "Content-Type:application/json"
  })
  Call<PaymentFormResponse> getForm(@Path("orderId") Long orderId, @Header("Firebase-Token") String firebaseToken, @Header("Mobile-App-Type") String mobileAppType, @Header("App-Version") String appVersion, @Query("paymentSystem") String paymentSystem, @Header("Access-Token") String accessToken);

}
