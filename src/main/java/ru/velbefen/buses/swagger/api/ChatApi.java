/*
 * Retrofit description of the chat endpoints: chatra returns InlineResponse200 and sends all four
 * session headers, while chatraView sends only the key in the path plus the fixed Content-Type,
 * with no client or token headers.
 */
package ru.velbefen.buses.swagger.api;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Path;

import ru.velbefen.buses.swagger.model.InlineResponse200;

public interface ChatApi {
  /**
   * Вернуть данные чата
   * 
   * @return Call&lt;InlineResponse200&gt;
   */
  @GET("chat/chatra")
  @Headers({
    "Content-Type:application/json"
  })
  Call<InlineResponse200> chatra(@Header("Firebase-Token") String firebaseToken, @Header("Mobile-App-Type") String mobileAppType, @Header("App-Version") String appVersion, @Header("Access-Token") String accessToken);


  /**
   * Отметить просмотр чата
   * 
   * @param key Ключ для просмотра чата
   * @return Call&lt;Void&gt;
   */
  @GET("chat/chatra-view/key-{key}")
  @Headers({
    "Content-Type:application/json"
  })
  Call<Void> chatraView(@Path("key") String key);

}
