package ru.velbefen.buses.swagger.api;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;

import ru.velbefen.buses.swagger.model.CountriesToIdentityCards;
import ru.velbefen.buses.swagger.model.Country;
import ru.velbefen.buses.swagger.model.IdentityCardType;
import ru.velbefen.buses.swagger.model.PaymentSystem;
import ru.velbefen.buses.swagger.model.RefundReason;

/**
 * Reference lists of countries, identity card types, country to identity card links, payment
 * systems and refund reasons. Unlike the profile, refund and subscription calls, none of these
 * methods takes an Access-Token, so they can be called without one. Each takes only the three
 * optional headers, and a null argument omits that header. Every response is a JSON array mapped
 * to a List. RefundApi.check takes citizenship and idType as Integer ids, which come from these
 * lists.
 */
public interface ReferenceApi {
  /**
   * Список стран гражданства
   * 
   * @param firebaseToken Токен для отправки Push-уведомлений (optional)
   * @param mobileAppType Тип мобильного устройства (optional)
   * @param appVersion Версия приложения (optional)
   * @return Call&lt;List&lt;Country&gt;&gt;
   */
  
  @GET("reference/countries")
  @Headers({
    "Content-Type:application/json"
  })
  Call<List<Country>> getCountries(
    @retrofit2.http.Header("Firebase-Token") String firebaseToken, @retrofit2.http.Header("Mobile-App-Type") String mobileAppType, @retrofit2.http.Header("App-Version") String appVersion
  );

  /**
   * Список стран и типов удостоверений личности
   * 
   * @param firebaseToken Токен для отправки Push-уведомлений (optional)
   * @param mobileAppType Тип мобильного устройства (optional)
   * @param appVersion Версия приложения (optional)
   * @return Call&lt;List&lt;CountriesToIdentityCards&gt;&gt;
   */
  
  @GET("reference/country-ids-to-identity-card-ids")
  @Headers({
    "Content-Type:application/json"
  })
  Call<List<CountriesToIdentityCards>> getCountryIdsToIdentityCardIds(
    @retrofit2.http.Header("Firebase-Token") String firebaseToken, @retrofit2.http.Header("Mobile-App-Type") String mobileAppType, @retrofit2.http.Header("App-Version") String appVersion
  );

  /**
   * Список типов удостоверений личности
   * 
   * @param firebaseToken Токен для отправки Push-уведомлений (optional)
   * @param mobileAppType Тип мобильного устройства (optional)
   * @param appVersion Версия приложения (optional)
   * @return Call&lt;List&lt;IdentityCardType&gt;&gt;
   */
  
  @GET("reference/identity-card-types")
  @Headers({
    "Content-Type:application/json"
  })
  Call<List<IdentityCardType>> getIdentityCardTypes(
    @retrofit2.http.Header("Firebase-Token") String firebaseToken, @retrofit2.http.Header("Mobile-App-Type") String mobileAppType, @retrofit2.http.Header("App-Version") String appVersion
  );

  /**
   * Список возможных платежных систем
   * 
   * @param firebaseToken Токен для отправки Push-уведомлений (optional)
   * @param mobileAppType Тип мобильного устройства (optional)
   * @param appVersion Версия приложения (optional)
   * @return Call&lt;List&lt;PaymentSystem&gt;&gt;
   */
  
  @GET("reference/payment-systems")
  @Headers({
    "Content-Type:application/json"
  })
  Call<List<PaymentSystem>> getPaymentSystems(
    @retrofit2.http.Header("Firebase-Token") String firebaseToken, @retrofit2.http.Header("Mobile-App-Type") String mobileAppType, @retrofit2.http.Header("App-Version") String appVersion
  );

  /**
   * Причины возврата
   * 
   * @param firebaseToken Токен для отправки Push-уведомлений (optional)
   * @param mobileAppType Тип мобильного устройства (optional)
   * @param appVersion Версия приложения (optional)
   * @return Call&lt;List&lt;RefundReason&gt;&gt;
   */
  
  @GET("reference/refund-reasons")
  @Headers({
    "Content-Type:application/json"
  })
  Call<List<RefundReason>> getRefundReasons(
    @retrofit2.http.Header("Firebase-Token") String firebaseToken, @retrofit2.http.Header("Mobile-App-Type") String mobileAppType, @retrofit2.http.Header("App-Version") String appVersion
  );

}
