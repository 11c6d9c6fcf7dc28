package ru.velbefen.buses.swagger.api;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import ru.velbefen.buses.swagger.model.ChangeEmailRequest;
import ru.velbefen.buses.swagger.model.ChangePasswordRequest;
import ru.velbefen.buses.swagger.model.ChangePhoneNumberRequest;
import ru.velbefen.buses.swagger.model.MessageResponse;
import ru.velbefen.buses.swagger.model.ProfileInfoResponse;
import ru.velbefen.buses.swagger.model.ProfileSettingsRequest;

/**
 * Retrofit service for the profile endpoints. Retrofit.create builds the implementation, and each
 * method only builds a Call that does nothing until execute or enqueue. Arguments bind by
 * position, so reordering parameters silently swaps headers such as App-Version and Access-Token
 * at every caller. A null header argument is left out of the request rather than sent empty, which
 * is how the optional headers stay optional. Paths have no leading slash, so they resolve under
 * the base URL's own path; adding one would replace that path. The fixed Content-Type header is
 * also declared on delete and profileInfo, which send no body. Methods returning Call<Void>
 * discard any response body, so only the status code shows the outcome; changeEmail alone returns
 * a MessageResponse. No method here has a path or query parameter, so nothing in the URL names the
 * account and every call relies on the Access-Token header instead.
 */
public interface ProfileApi {
  /**
   * Смена почтового ящика
   * 
   * @param changeEmailRequest  (optional)
   * @param firebaseToken Токен для отправки Push-уведомлений (optional)
   * @param mobileAppType Тип мобильного устройства (optional)
   * @param appVersion Версия приложения (optional)
   * @param accessToken Access токен (optional)
   * @return Call&lt;MessageResponse&gt;
   */
  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("profile/change-email")
  Call<MessageResponse> changeEmail(
    @retrofit2.http.Body ChangeEmailRequest changeEmailRequest, @retrofit2.http.Header("Firebase-Token") String firebaseToken, @retrofit2.http.Header("Mobile-App-Type") String mobileAppType, @retrofit2.http.Header("App-Version") String appVersion, @retrofit2.http.Header("Access-Token") String accessToken
  );

  /**
   * Сброс пароля в личном кабинете
   * 
   * @param changePasswordRequest  (optional)
   * @param firebaseToken Токен для отправки Push-уведомлений (optional)
   * @param mobileAppType Тип мобильного устройства (optional)
   * @param appVersion Версия приложения (optional)
   * @param accessToken Access токен (optional)
   * @return Call&lt;Void&gt;
   */
  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("profile/change-password")
  Call<Void> changePassword(
    @retrofit2.http.Body ChangePasswordRequest changePasswordRequest, @retrofit2.http.Header("Firebase-Token") String firebaseToken, @retrofit2.http.Header("Mobile-App-Type") String mobileAppType, @retrofit2.http.Header("App-Version") String appVersion, @retrofit2.http.Header("Access-Token") String accessToken
  );

  /**
   * Смена телефона
   * 
   * @param changePhoneNumberRequest  (optional)
   * @param firebaseToken Токен для отправки Push-уведомлений (optional)
   * @param mobileAppType Тип мобильного устройства (optional)
   * @param appVersion Версия приложения (optional)
   * @param accessToken Access токен (optional)
   * @return Call&lt;Void&gt;
   */
  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("profile/change-phone")
  Call<Void> changePhoneNumber(
    @retrofit2.http.Body ChangePhoneNumberRequest changePhoneNumberRequest, @retrofit2.http.Header("Firebase-Token") String firebaseToken, @retrofit2.http.Header("Mobile-App-Type") String mobileAppType, @retrofit2.http.Header("App-Version") String appVersion, @retrofit2.http.Header("Access-Token") String accessToken
  );

  /**
   * Удаление аккаунта
   * 
   * @param firebaseToken Токен для отправки Push-уведомлений (optional)
   * @param mobileAppType Тип мобильного устройства (optional)
   * @param appVersion Версия приложения (optional)
   * @param accessToken Access токен (optional)
   * @return Call&lt;Void&gt;
   */
  
  @DELETE("profile/delete")
  @Headers({
    "Content-Type:application/json"
  })
  Call<Void> delete(
    @retrofit2.http.Header("Firebase-Token") String firebaseToken, @retrofit2.http.Header("Mobile-App-Type") String mobileAppType, @retrofit2.http.Header("App-Version") String appVersion, @retrofit2.http.Header("Access-Token") String accessToken
  );

  /**
   * Получение основной информации профиля
   * 
   * @param firebaseToken Токен для отправки Push-уведомлений (optional)
   * @param mobileAppType Тип мобильного устройства (optional)
   * @param appVersion Версия приложения (optional)
   * @param accessToken Access токен (optional)
   * @return Call&lt;ProfileInfoResponse&gt;
   */
  
  @GET("profile/info")
  @Headers({
    "Content-Type:application/json"
  })
  Call<ProfileInfoResponse> profileInfo(
    @retrofit2.http.Header("Firebase-Token") String firebaseToken, @retrofit2.http.Header("Mobile-App-Type") String mobileAppType, @retrofit2.http.Header("App-Version") String appVersion, @retrofit2.http.Header("Access-Token") String accessToken
  );

  /**
   * Сохранение доплнительной информации профиля
   * 
   * @param profileSettingsRequest  (optional)
   * @param firebaseToken Токен для отправки Push-уведомлений (optional)
   * @param mobileAppType Тип мобильного устройства (optional)
   * @param appVersion Версия приложения (optional)
   * @param accessToken Access токен (optional)
   * @return Call&lt;Void&gt;
   */
  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("profile/save-settings")
  Call<Void> saveProfileSettings(
    @retrofit2.http.Body ProfileSettingsRequest profileSettingsRequest, @retrofit2.http.Header("Firebase-Token") String firebaseToken, @retrofit2.http.Header("Mobile-App-Type") String mobileAppType, @retrofit2.http.Header("App-Version") String appVersion, @retrofit2.http.Header("Access-Token") String accessToken
  );

  /**
   * Отправка кода активации на почту
   * 
   * @param firebaseToken Токен для отправки Push-уведомлений (optional)
   * @param mobileAppType Тип мобильного устройства (optional)
   * @param appVersion Версия приложения (optional)
   * @param accessToken Access токен (optional)
   * @return Call&lt;Void&gt;
   */
  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("profile/send-email-activation-code")
  Call<Void> sendEmailActivationCode(
    @retrofit2.http.Header("Firebase-Token") String firebaseToken, @retrofit2.http.Header("Mobile-App-Type") String mobileAppType, @retrofit2.http.Header("App-Version") String appVersion, @retrofit2.http.Header("Access-Token") String accessToken
  );

}
