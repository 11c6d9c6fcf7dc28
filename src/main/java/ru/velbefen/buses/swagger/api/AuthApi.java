/*
 * Retrofit description of the authentication endpoints, each a POST with a fixed JSON
 * Content-Type. All seven send Firebase-Token, Mobile-App-Type and App-Version, but only logout
 * and refreshToken also send Access-Token. login, loginByPhone, registration and refreshToken all
 * return TokenResponse, so callers can handle the token result the same way whichever route
 * produced it. getPhoneVerificationCode returns VerificationCodeResponse instead, and remind
 * returns MessageResponse.
 */
package ru.velbefen.buses.swagger.api;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import ru.velbefen.buses.swagger.model.LoginByPhoneRequest;
import ru.velbefen.buses.swagger.model.LoginRequest;
import ru.velbefen.buses.swagger.model.MessageResponse;
import ru.velbefen.buses.swagger.model.RegistrationRequest;
import ru.velbefen.buses.swagger.model.RemindRequest;
import ru.velbefen.buses.swagger.model.TokenResponse;
import ru.velbefen.buses.swagger.model.VerificationCodeRequest;
import ru.velbefen.buses.swagger.model.VerificationCodeResponse;

/**
 * refreshToken takes Access-Token and Refresh-Token first, ahead of the three common headers,
 * unlike the other methods. Since all five are Strings, swapping two arguments still compiles and
 * sends each value under the other header. A null body argument makes Retrofit reject the request
 * when it is built, whereas a null header value is simply omitted. logout has no body parameter
 * and is sent as an empty POST.
 */
public interface AuthApi {
  /**
   * Запрос кода авторизации по номеру телефона
   * 
   * @return Call&lt;VerificationCodeResponse&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("auth/phone-verification-code")
  Call<VerificationCodeResponse> getPhoneVerificationCode(@Body VerificationCodeRequest body, @Header("Firebase-Token") String firebaseToken, @Header("Mobile-App-Type") String mobileAppType, @Header("App-Version") String appVersion);


  /**
   * Авторизация
   * 
   * @return Call&lt;TokenResponse&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("auth/login")
  Call<TokenResponse> login(@Body LoginRequest body, @Header("Firebase-Token") String firebaseToken, @Header("Mobile-App-Type") String mobileAppType, @Header("App-Version") String appVersion);


  /**
   * Авторизация по номеру телефона
   * 
   * @return Call&lt;TokenResponse&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("auth/login-by-phone")
  Call<TokenResponse> loginByPhone(@Body LoginByPhoneRequest body, @Header("Firebase-Token") String firebaseToken, @Header("Mobile-App-Type") String mobileAppType, @Header("App-Version") String appVersion);


  /**
   * Выйти из системы
   * 
   * @return Call&lt;Void&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("auth/logout")
  Call<Void> logout(@Header("Firebase-Token") String firebaseToken, @Header("Mobile-App-Type") String mobileAppType, @Header("App-Version") String appVersion, @Header("Access-Token") String accessToken);


  /**
   * Обновление авторизации
   * 
   * @return Call&lt;TokenResponse&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("auth/refresh")
  Call<TokenResponse> refreshToken(@Header("Access-Token") String accessToken, @Header("Refresh-Token") String refreshTokenSecurity, @Header("Firebase-Token") String firebaseToken, @Header("Mobile-App-Type") String mobileAppType, @Header("App-Version") String appVersion);


  /**
   * Регистрация
   * 
   * @return Call&lt;TokenResponse&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("auth/registration")
  Call<TokenResponse> registration(@Body RegistrationRequest body, @Header("Firebase-Token") String firebaseToken, @Header("Mobile-App-Type") String mobileAppType, @Header("App-Version") String appVersion);


  /**
   * Восстановление пароля
   * 
   * @return Call&lt;MessageResponse&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("auth/remind")
  Call<MessageResponse> remind(@Body RemindRequest body, @Header("Firebase-Token") String firebaseToken, @Header("Mobile-App-Type") String mobileAppType, @Header("App-Version") String appVersion);

}
