package ru.velbefen.buses.swagger.api;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import ru.velbefen.buses.swagger.model.MessageResponse;
import ru.velbefen.buses.swagger.model.NewRefundResult;
import ru.velbefen.buses.swagger.model.NewRefundWithEmailRequest;
import ru.velbefen.buses.swagger.model.OrderSearchRequest;
import ru.velbefen.buses.swagger.model.RefundCheckResponse;
import ru.velbefen.buses.swagger.model.RefundRequest;
import ru.velbefen.buses.swagger.model.RefundWithEmailRequest;
import ru.velbefen.buses.swagger.model.SearchRefundResponse;
import ru.velbefen.buses.swagger.model.SendAnRefundErrorRequest;
import ru.velbefen.buses.swagger.model.WorkflowRequest;

public interface RefundApi {
  /**
   * Проверка возможности возврата
   * 
   * @param ticketNumber Номер билета (REQUIRED)
   * @param citizenship Id страны гражданства (REQUIRED)
   * @param idType Id типа документа (REQUIRED)
   * @param idNumber Номер документв (REQUIRED)
   * @param firebaseToken Токен для отправки Push-уведомлений (optional)
   * @param mobileAppType Тип мобильного устройства (optional)
   * @param appVersion Версия приложения (optional)
   * @param accessToken Access токен (optional)
   * @return Call&lt;RefundCheckResponse&gt;
   */
  
  @GET("refund/check/ticketNumber-{ticketNumber}/citizenship-{citizenship}/idType-{idType}/idNumber-{idNumber}")
  @Headers({
    "Content-Type:application/json"
  })
  Call<RefundCheckResponse> check(
    @retrofit2.http.Path("ticketNumber") String ticketNumber, @retrofit2.http.Path("citizenship") Integer citizenship, @retrofit2.http.Path("idType") Integer idType, @retrofit2.http.Path("idNumber") String idNumber, @retrofit2.http.Header("Firebase-Token") String firebaseToken, @retrofit2.http.Header("Mobile-App-Type") String mobileAppType, @retrofit2.http.Header("App-Version") String appVersion, @retrofit2.http.Header("Access-Token") String accessToken
  );

  /**
   * Запуск рабочего процесса возврата
   * 
   * @param firebaseToken Токен для отправки Push-уведомлений (optional)
   * @param mobileAppType Тип мобильного устройства (optional)
   * @param appVersion Версия приложения (optional)
   * @param workflowRequest  (optional)
   * @param accessToken Access токен (optional)
   * @return Call&lt;MessageResponse&gt;
   */
  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("refund/create-workflow")
  Call<MessageResponse> createWorkflow(
    @retrofit2.http.Header("Firebase-Token") String firebaseToken, @retrofit2.http.Header("Mobile-App-Type") String mobileAppType, @retrofit2.http.Header("App-Version") String appVersion, @retrofit2.http.Body WorkflowRequest workflowRequest, @retrofit2.http.Header("Access-Token") String accessToken
  );

  /**
   * Начало общения с первой системой
   * 
   * @param refundWithEmailRequest  (optional)
   * @param firebaseToken Токен для отправки Push-уведомлений (optional)
   * @param mobileAppType Тип мобильного устройства (optional)
   * @param appVersion Версия приложения (optional)
   * @param accessToken Access токен (optional)
   * @return Call&lt;Object&gt;
   */
  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("refund/go")
  Call<Object> go(
    @retrofit2.http.Body RefundWithEmailRequest refundWithEmailRequest, @retrofit2.http.Header("Firebase-Token") String firebaseToken, @retrofit2.http.Header("Mobile-App-Type") String mobileAppType, @retrofit2.http.Header("App-Version") String appVersion, @retrofit2.http.Header("Access-Token") String accessToken
  );

  /**
   * 
   * 
   * @param newRefundWithEmailRequest  (optional)
   * @param firebaseToken Токен для отправки Push-уведомлений (optional)
   * @param mobileAppType Тип мобильного устройства (optional)
   * @param appVersion Версия приложения (optional)
   * @param accessToken Access токен (optional)
   * @return Call&lt;List&lt;NewRefundResult&gt;&gt;
   */
  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("refund/goRefund")
  Call<List<NewRefundResult>> goRefund(
    @retrofit2.http.Body NewRefundWithEmailRequest newRefundWithEmailRequest, @retrofit2.http.Header("Firebase-Token") String firebaseToken, @retrofit2.http.Header("Mobile-App-Type") String mobileAppType, @retrofit2.http.Header("App-Version") String appVersion, @retrofit2.http.Header("Access-Token") String accessToken
  );

  /**
   * Получение информации по номеру билета
   * 
   * @param refundRequest  (optional)
   * @param firebaseToken Токен для отправки Push-уведомлений (optional)
   * @param mobileAppType Тип мобильного устройства (optional)
   * @param appVersion Версия приложения (optional)
   * @param accessToken Access токен (optional)
   * @return Call&lt;RefundCheckResponse&gt;
   */
  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("refund/search")
  Call<RefundCheckResponse> search(
    @retrofit2.http.Body RefundRequest refundRequest, @retrofit2.http.Header("Firebase-Token") String firebaseToken, @retrofit2.http.Header("Mobile-App-Type") String mobileAppType, @retrofit2.http.Header("App-Version") String appVersion, @retrofit2.http.Header("Access-Token") String accessToken
  );

  /**
   * Проверка возможности возврата
   * 
   * @param refundRequest  (optional)
   * @param firebaseToken Токен для отправки Push-уведомлений (optional)
   * @param mobileAppType Тип мобильного устройства (optional)
   * @param appVersion Версия приложения (optional)
   * @param accessToken Access токен (optional)
   * @return Call&lt;SearchRefundResponse&gt;
   */
  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("refund/goSearch")
  Call<SearchRefundResponse> search_0(
    @retrofit2.http.Body RefundRequest refundRequest, @retrofit2.http.Header("Firebase-Token") String firebaseToken, @retrofit2.http.Header("Mobile-App-Type") String mobileAppType, @retrofit2.http.Header("App-Version") String appVersion, @retrofit2.http.Header("Access-Token") String accessToken
  );

  /**
   * 
   * 
   * @param orderSearchRequest  (optional)
   * @param firebaseToken Токен для отправки Push-уведомлений (optional)
   * @param mobileAppType Тип мобильного устройства (optional)
   * @param appVersion Версия приложения (optional)
   * @param accessToken Access токен (optional)
   * @return Call&lt;SearchRefundResponse&gt;
   */
  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("refund/orderInfo")
  Call<SearchRefundResponse> search_1(
    @retrofit2.http.Body OrderSearchRequest orderSearchRequest, @retrofit2.http.Header("Firebase-Token") String firebaseToken, @retrofit2.http.Header("Mobile-App-Type") String mobileAppType, @retrofit2.http.Header("App-Version") String appVersion, @retrofit2.http.Header("Access-Token") String accessToken
  );

  /**
   * Отправка дополнительного уведомления об ошибке первой системе
   * 
   * @param sendAnRefundErrorRequest  (optional)
   * @param firebaseToken Токен для отправки Push-уведомлений (optional)
   * @param mobileAppType Тип мобильного устройства (optional)
   * @param appVersion Версия приложения (optional)
   * @param accessToken Access токен (optional)
   * @return Call&lt;Void&gt;
   */
  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("refund/sendAdditionalMailOfRefundError")
  Call<Void> sendAdditionalMailOfRefundError(
    @retrofit2.http.Body SendAnRefundErrorRequest sendAnRefundErrorRequest, @retrofit2.http.Header("Firebase-Token") String firebaseToken, @retrofit2.http.Header("Mobile-App-Type") String mobileAppType, @retrofit2.http.Header("App-Version") String appVersion, @retrofit2.http.Header("Access-Token") String accessToken
  );

}
