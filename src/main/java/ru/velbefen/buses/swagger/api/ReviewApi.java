package ru.velbefen.buses.swagger.api;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import ru.velbefen.buses.swagger.model.ReviewRequest;
import ru.velbefen.buses.swagger.model.ReviewsListWithPaginatorResponse;

/**
 * addReview sends a ReviewRequest under the parameter name addCommonExtraServiceReviewObjRequest;
 * the name has no effect on the request. Only addReview takes Access-Token. getCompanyReviews
 * needs a non-null companyId, because a null path value throws when the request is built, and it
 * returns an untyped Object. In getReviewsWithPaginator each null query argument is omitted, so
 * passing all nulls requests review/list-with-paginator with no query string.
 */
public interface ReviewApi {
  /**
   * Добавление отзыва
   * 
   * @param addCommonExtraServiceReviewObjRequest  (optional)
   * @param firebaseToken Токен для отправки Push-уведомлений (optional)
   * @param mobileAppType Тип мобильного устройства (optional)
   * @param appVersion Версия приложения (optional)
   * @param accessToken Access токен (optional)
   * @return Call&lt;Void&gt;
   */
  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("review/add")
  Call<Void> addReview(
    @retrofit2.http.Body ReviewRequest addCommonExtraServiceReviewObjRequest, @retrofit2.http.Header("Firebase-Token") String firebaseToken, @retrofit2.http.Header("Mobile-App-Type") String mobileAppType, @retrofit2.http.Header("App-Version") String appVersion, @retrofit2.http.Header("Access-Token") String accessToken
  );

  /**
   * Список отзывов перевозчика
   * 
   * @param companyId id перевозчика (REQUIRED)
   * @param firebaseToken Токен для отправки Push-уведомлений (optional)
   * @param mobileAppType Тип мобильного устройства (optional)
   * @param appVersion Версия приложения (optional)
   * @return Call&lt;Object&gt;
   */
  
  @GET("review/list-by-company/company-{companyId}")
  @Headers({
    "Content-Type:application/json"
  })
  Call<Object> getCompanyReviews(
    @retrofit2.http.Path("companyId") Long companyId, @retrofit2.http.Header("Firebase-Token") String firebaseToken, @retrofit2.http.Header("Mobile-App-Type") String mobileAppType, @retrofit2.http.Header("App-Version") String appVersion
  );

  /**
   * 
   * 
   * @param firebaseToken Токен для отправки Push-уведомлений (optional)
   * @param mobileAppType Тип мобильного устройства (optional)
   * @param appVersion Версия приложения (optional)
   * @param company  (optional)
   * @param from  (optional)
   * @param to  (optional)
   * @param page  (optional)
   * @return Call&lt;ReviewsListWithPaginatorResponse&gt;
   */
  
  @GET("review/list-with-paginator")
  @Headers({
    "Content-Type:application/json"
  })
  Call<ReviewsListWithPaginatorResponse> getReviewsWithPaginator(
    @retrofit2.http.Header("Firebase-Token") String firebaseToken, @retrofit2.http.Header("Mobile-App-Type") String mobileAppType, @retrofit2.http.Header("App-Version") String appVersion, @retrofit2.http.Query("company") Long company, @retrofit2.http.Query("from") String from, @retrofit2.http.Query("to") String to, @retrofit2.http.Query("page") Integer page
  );

}
