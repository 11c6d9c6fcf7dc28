package ru.velbefen.buses.swagger.api;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;

import ru.velbefen.buses.swagger.model.DeferredImportScheduleResponse;
import ru.velbefen.buses.swagger.model.DetailResponse;
import ru.velbefen.buses.swagger.model.ScheduleResponse;

/**
 * The date parameter is a plain String and is sent as given, apart from URL encoding, so it must
 * already be in YYYY-MM-DD form. sources is a single path value holding a comma-separated list, so
 * the list must be joined before the call. Boolean query flags are sent as true or false and are
 * dropped when null, so the server receives no value for them. getDepartureDetails uses the
 * departure/ prefix rather than schedule/, and its four Integer ids must be non-null or building
 * the request throws. None of these calls takes Access-Token. getDeferredImport and
 * getScheduleByCityKeys share from, to and the query flags; getDeferredImport adds sources and
 * returns a DeferredImportScheduleResponse.
 */
public interface ScheduleApi {
  /**
   * Запрос расписания с импортом в БД моей заявки
   * 
   * @param from Код города отправления (REQUIRED)
   * @param to Код города прибытия (REQUIRED)
   * @param sources Найти расписания из указанных источников через , (REQUIRED)
   * @param firebaseToken Токен для отправки Push-уведомлений (optional)
   * @param mobileAppType Тип мобильного устройства (optional)
   * @param appVersion Версия приложения (optional)
   * @param date Дата отправления формата YYYY-MM-DD (optional)
   * @param join Включить ли в расписание города, проезд через которые возможен, но не указан в запросе (optional)
   * @param cancellations Включить ли в выборку отмененные AB рейсы в ответе будет поле is_canceled (optional)
   * @return Call&lt;DeferredImportScheduleResponse&gt;
   */
  
  @GET("schedule/import/from-{from}/to-{to}/sources-{sources}")
  @Headers({
    "Content-Type:application/json"
  })
  Call<DeferredImportScheduleResponse> getDeferredImport(
    @retrofit2.http.Path("from") String from, @retrofit2.http.Path("to") String to, @retrofit2.http.Path("sources") String sources, @retrofit2.http.Header("Firebase-Token") String firebaseToken, @retrofit2.http.Header("Mobile-App-Type") String mobileAppType, @retrofit2.http.Header("App-Version") String appVersion, @retrofit2.http.Query("date") String date, @retrofit2.http.Query("join") Boolean join, @retrofit2.http.Query("cancellations") Boolean cancellations
  );

  /**
   * Запрос подробной информации рейса
   * 
   * @param routeId id маршрута (REQUIRED)
   * @param rpFromId Id остановки отправления (REQUIRED)
   * @param rpToId Id остановки прибытия (REQUIRED)
   * @param departureId id рейса в базе або id рейса AB (REQUIRED)
   * @param firebaseToken Токен для отправки Push-уведомлений (optional)
   * @param mobileAppType Тип мобильного устройства (optional)
   * @param appVersion Версия приложения (optional)
   * @param date Дата отправления формата YYYY-MM-DD (optional)
   * @param cancellations Включить ли в выборку отмененные AB рейсы в ответе будет поле is_canceled (optional)
   * @return Call&lt;DetailResponse&gt;
   */
  
  @GET("departure/detail/route-{routeId}/rpFrom-{rpFromId}/rpTo-{rpToId}/departure-{departureId}")
  @Headers({
    "Content-Type:application/json"
  })
  Call<DetailResponse> getDepartureDetails(
    @retrofit2.http.Path("routeId") Integer routeId, @retrofit2.http.Path("rpFromId") Integer rpFromId, @retrofit2.http.Path("rpToId") Integer rpToId, @retrofit2.http.Path("departureId") Integer departureId, @retrofit2.http.Header("Firebase-Token") String firebaseToken, @retrofit2.http.Header("Mobile-App-Type") String mobileAppType, @retrofit2.http.Header("App-Version") String appVersion, @retrofit2.http.Query("date") String date, @retrofit2.http.Query("cancellations") Boolean cancellations
  );

  /**
   * Запрос расписания по кодам отправления и прибытия
   * 
   * @param from Код города отправления (REQUIRED)
   * @param to Код города прибытия (REQUIRED)
   * @param firebaseToken Токен для отправки Push-уведомлений (optional)
   * @param mobileAppType Тип мобильного устройства (optional)
   * @param appVersion Версия приложения (optional)
   * @param date Дата отправления формата YYYY-MM-DD (optional)
   * @param join Включить ли в расписание города, проезд через которые возможен, но не указан в запросе (optional)
   * @param cancellations Включить ли в выборку отмененные AB рейсы в ответе будет поле is_canceled (optional)
   * @return Call&lt;ScheduleResponse&gt;
   */
  
  @GET("schedule/search/from-{from}/to-{to}")
  @Headers({
    "Content-Type:application/json"
  })
  Call<ScheduleResponse> getScheduleByCityKeys(
    @retrofit2.http.Path("from") String from, @retrofit2.http.Path("to") String to, @retrofit2.http.Header("Firebase-Token") String firebaseToken, @retrofit2.http.Header("Mobile-App-Type") String mobileAppType, @retrofit2.http.Header("App-Version") String appVersion, @retrofit2.http.Query("date") String date, @retrofit2.http.Query("join") Boolean join, @retrofit2.http.Query("cancellations") Boolean cancellations
  );

}
