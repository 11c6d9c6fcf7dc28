package ru.velbefen.buses.swagger.api;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import ru.velbefen.buses.swagger.model.SaleSubscription;
import ru.velbefen.buses.swagger.model.SubscriptionSaleRequest;

/**
 * All three subscription calls send Access-Token when it is non-null. removeSaleSubscription puts
 * the id after the literal id- prefix, so 42 yields subscription/sale-remove/id-42. A null id
 * throws when the request is built. subscribeToOpeningSale and removeSaleSubscription return
 * Call<Void>, so success is read only from the status code. Only getListSaleSubscription returns
 * data, as a List of SaleSubscription.
 */
public interface SubscriptionApi {
  /**
   * Список подписок на старт продаж
   * 
   * @param firebaseToken Токен для отправки Push-уведомлений (optional)
   * @param mobileAppType Тип мобильного устройства (optional)
   * @param appVersion Версия приложения (optional)
   * @param accessToken Access токен (optional)
   * @return Call&lt;List&lt;SaleSubscription&gt;&gt;
   */
  
  @GET("subscription/sale-list")
  @Headers({
    "Content-Type:application/json"
  })
  Call<List<SaleSubscription>> getListSaleSubscription(
    @retrofit2.http.Header("Firebase-Token") String firebaseToken, @retrofit2.http.Header("Mobile-App-Type") String mobileAppType, @retrofit2.http.Header("App-Version") String appVersion, @retrofit2.http.Header("Access-Token") String accessToken
  );

  /**
   * Удаление подписки на старт продаж
   * 
   * @param subscriptionId id подписки (REQUIRED)
   * @param firebaseToken Токен для отправки Push-уведомлений (optional)
   * @param mobileAppType Тип мобильного устройства (optional)
   * @param appVersion Версия приложения (optional)
   * @param accessToken Access токен (optional)
   * @return Call&lt;Void&gt;
   */
  
  @DELETE("subscription/sale-remove/id-{subscriptionId}")
  @Headers({
    "Content-Type:application/json"
  })
  Call<Void> removeSaleSubscription(
    @retrofit2.http.Path("subscriptionId") Integer subscriptionId, @retrofit2.http.Header("Firebase-Token") String firebaseToken, @retrofit2.http.Header("Mobile-App-Type") String mobileAppType, @retrofit2.http.Header("App-Version") String appVersion, @retrofit2.http.Header("Access-Token") String accessToken
  );

  /**
   * Подписка на старт продаж
   * 
   * @param subscriptionSaleRequest  (optional)
   * @param firebaseToken Токен для отправки Push-уведомлений (optional)
   * @param mobileAppType Тип мобильного устройства (optional)
   * @param appVersion Версия приложения (optional)
   * @param accessToken Access токен (optional)
   * @return Call&lt;Void&gt;
   */
  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("subscription/sale")
  Call<Void> subscribeToOpeningSale(
    @retrofit2.http.Body SubscriptionSaleRequest subscriptionSaleRequest, @retrofit2.http.Header("Firebase-Token") String firebaseToken, @retrofit2.http.Header("Mobile-App-Type") String mobileAppType, @retrofit2.http.Header("App-Version") String appVersion, @retrofit2.http.Header("Access-Token") String accessToken
  );

}
