/*
 * Builds and hands out the app's network service clients. One shared CustomApiClient is set up in
 * init with the context and the injected session manager. It creates each service on first use, in
 * two variants per service that differ only in the third createService argument. Callers pick a
 * variant by passing needCache to the matching select method. The companion object builds the URLs
 * from string resources, holds a process-wide cache timeout and host prefix, and supplies version
 * and platform labels.
 */
package ru.velbefen.buses.utils

import android.content.Context

import javax.inject.Inject

import ru.velbefen.buses.VelbefenApplication
import ru.velbefen.buses.R
import ru.velbefen.buses.api.CustomApiClient
import ru.velbefen.buses.googlemaps.MapsGoogleApi
import ru.velbefen.buses.swagger.api.AbuseApi
import ru.velbefen.buses.swagger.api.AuthApi
import ru.velbefen.buses.swagger.api.BeggingApi
import ru.velbefen.buses.swagger.api.BookingApi
import ru.velbefen.buses.swagger.api.ChatApi
import ru.velbefen.buses.swagger.api.CityApi
import ru.velbefen.buses.swagger.api.DocumentApi
import ru.velbefen.buses.swagger.api.OrderApi
import ru.velbefen.buses.swagger.api.PassengerApi
import ru.velbefen.buses.swagger.api.PaymentApi
import ru.velbefen.buses.swagger.api.ProfileApi
import ru.velbefen.buses.swagger.api.ReferenceApi
import ru.velbefen.buses.swagger.api.RefundApi
import ru.velbefen.buses.swagger.api.ReviewApi
import ru.velbefen.buses.swagger.api.ScheduleApi
import ru.velbefen.buses.swagger.api.SubscriptionApi

import unnamed.AuthSessionManager
import unnamed.ContextExtensionsKt

class NetWorkUtils(context: Context) {

    /**
     * Filled by the injection call in init. Because it is lateinit, reading it before that call
     * throws.
     */
    @Inject
    lateinit var authorizationManager: AuthSessionManager

    /**
     * Every service below is built by this one client, so the context and auth provider set in
     * init apply to all of them.
     */
    private val apiClient = CustomApiClient()

    /**
     * Each service is built on first access through its select method, which can only happen after
     * construction, so the client is already configured by then. The base URL is read at that
     * moment, so a later change to the host does not reach a service that is already built.
     * Kotlin's default lazy is synchronized, so concurrent first calls still produce a single
     * instance.
     */
    private val scheduleApi by lazy { apiClient.createService(getApiBaseUrl(context), ScheduleApi::class.java, true) }
    private val scheduleApiWithoutCache by lazy { apiClient.createService(getApiBaseUrl(context), ScheduleApi::class.java, false) }

    private val documentApi by lazy { apiClient.createService(getApiBaseUrl(context), DocumentApi::class.java, true) }
    private val documentApiWithoutCache by lazy { apiClient.createService(getApiBaseUrl(context), DocumentApi::class.java, false) }

    private val cityApi by lazy { apiClient.createService(getApiBaseUrl(context), CityApi::class.java, true) }
    private val cityApiWithoutCache by lazy { apiClient.createService(getApiBaseUrl(context), CityApi::class.java, false) }

    private val chatApi by lazy { apiClient.createService(getApiBaseUrl(context), ChatApi::class.java, true) }
    private val chatApiWithoutCache by lazy { apiClient.createService(getApiBaseUrl(context), ChatApi::class.java, false) }

    private val bookingApi by lazy { apiClient.createService(getApiBaseUrl(context), BookingApi::class.java, true) }
    private val bookingApiWithoutCache by lazy { apiClient.createService(getApiBaseUrl(context), BookingApi::class.java, false) }

    private val orderApi by lazy { apiClient.createService(getApiBaseUrl(context), OrderApi::class.java, true) }
    private val orderApiWithoutCache by lazy { apiClient.createService(getApiBaseUrl(context), OrderApi::class.java, false) }

    private val paymentApi by lazy { apiClient.createService(getApiBaseUrl(context), PaymentApi::class.java, true) }
    private val paymentApiWithoutCache by lazy { apiClient.createService(getApiBaseUrl(context), PaymentApi::class.java, false) }

    private val referenceApi by lazy { apiClient.createService(getApiBaseUrl(context), ReferenceApi::class.java, true) }
    private val referenceApiWithoutCache by lazy { apiClient.createService(getApiBaseUrl(context), ReferenceApi::class.java, false) }

    private val passengerApi by lazy { apiClient.createService(getApiBaseUrl(context), PassengerApi::class.java, true) }
    private val passengerApiWithoutCache by lazy { apiClient.createService(getApiBaseUrl(context), PassengerApi::class.java, false) }

    private val refundApi by lazy { apiClient.createService(getApiBaseUrl(context), RefundApi::class.java, true) }
    private val refundApiWithoutCache by lazy { apiClient.createService(getApiBaseUrl(context), RefundApi::class.java, false) }

    private val reviewApi by lazy { apiClient.createService(getApiBaseUrl(context), ReviewApi::class.java, true) }
    private val reviewApiWithoutCache by lazy { apiClient.createService(getApiBaseUrl(context), ReviewApi::class.java, false) }

    private val abuseApi by lazy { apiClient.createService(getApiBaseUrl(context), AbuseApi::class.java, true) }
    private val abuseApiWithoutCache by lazy { apiClient.createService(getApiBaseUrl(context), AbuseApi::class.java, false) }

    private val beggingApi by lazy { apiClient.createService(getApiBaseUrl(context), BeggingApi::class.java, true) }
    private val beggingApiWithoutCache by lazy { apiClient.createService(getApiBaseUrl(context), BeggingApi::class.java, false) }

    private val profileApi by lazy { apiClient.createService(getApiBaseUrl(context), ProfileApi::class.java, true) }
    private val profileApiWithoutCache by lazy { apiClient.createService(getApiBaseUrl(context), ProfileApi::class.java, false) }

    private val subscriptionApi by lazy { apiClient.createService(getApiBaseUrl(context), SubscriptionApi::class.java, true) }
    private val subscriptionApiWithoutCache by lazy { apiClient.createService(getApiBaseUrl(context), SubscriptionApi::class.java, false) }

    private val authApi by lazy { apiClient.createService(getApiBaseUrl(context), AuthApi::class.java, true) }
    private val authApiWithoutCache by lazy { apiClient.createService(getApiBaseUrl(context), AuthApi::class.java, false) }

    /**
     * Unlike the other pairs, these use the root URL resource rather than the mobile API host.
     */
    private val mapsGoogleApi by lazy { apiClient.createService(getRootUrl(context), MapsGoogleApi::class.java, true) }
    private val mapsGoogleApiWithoutCache by lazy { apiClient.createService(getRootUrl(context), MapsGoogleApi::class.java, false) }

    /**
     * Each select method returns the instance built with true when needCache is true and the one
     * built with false otherwise. Each variant is created at most once per NetWorkUtils instance.
     */
    fun selectMapsGoogleApi(needCache: Boolean) = if(needCache) mapsGoogleApi else mapsGoogleApiWithoutCache

    fun selectOrderApi(needCache: Boolean) = if(needCache) orderApi else orderApiWithoutCache

    fun selectPassengerApi(needCache: Boolean) = if(needCache) passengerApi else passengerApiWithoutCache

    fun selectPaymentApi(needCache: Boolean) = if(needCache) paymentApi else paymentApiWithoutCache

    fun selectProfileApi(needCache: Boolean) = if(needCache) profileApi else profileApiWithoutCache

    fun selectReferenceApi(needCache: Boolean) = if(needCache) referenceApi else referenceApiWithoutCache

    fun selectRefundApi(needCache: Boolean) = if(needCache) refundApi else refundApiWithoutCache

    fun selectReviewApi(needCache: Boolean) = if(needCache) reviewApi else reviewApiWithoutCache

    fun selectScheduleApi(needCache: Boolean) = if(needCache) scheduleApi else scheduleApiWithoutCache

    fun selectSubscriptionApi(needCache: Boolean) = if(needCache) subscriptionApi else subscriptionApiWithoutCache

    fun selectAbuseApi(needCache: Boolean) = if(needCache) abuseApi else abuseApiWithoutCache

    fun selectAuthApi(needCache: Boolean) = if(needCache) authApi else authApiWithoutCache

    fun selectBeggingApi(needCache: Boolean) = if(needCache) beggingApi else beggingApiWithoutCache

    fun selectBookingApi(needCache: Boolean) = if(needCache) bookingApi else bookingApiWithoutCache

    fun selectChatApi(needCache: Boolean) = if(needCache) chatApi else chatApiWithoutCache

    fun selectCityApi(needCache: Boolean) = if(needCache) cityApi else cityApiWithoutCache

    fun selectDocumentApi(needCache: Boolean) = if(needCache) documentApi else documentApiWithoutCache

    init {
        // Injection must come first. The setAuthProvider call two lines below reads
        // authorizationManager, which stays unset until this call fills it.
        VelbefenApplication.appComponent.injectNetWorkUtils(this)
        apiClient.setContext(context)
        apiClient.setAuthProvider(authorizationManager)
    }

    companion object {

        /**
         * Formats the two literals into "3.2 (254)".
         */
        fun getVersionInfo() = String.format(
            "%s (%s)"
            , "3.2"
            , 254
        )

        fun getApiBaseUrl(context: Context): String {
            // The template ends in v0.1, so the check below always appends a slash and the result
            // ends in v0.1/. This lets relative paths, such as the one in getChatraViewUrl, be
            // joined by plain concatenation.
            val url = "https://mobile-api.${getHostName(context)}/v0.1"
            return if (url.endsWith("/")) url else "$url/"
        }

        fun getApiHostUrl(context: Context): String {
            // Same host as getApiBaseUrl but without the version path. The template has no
            // trailing slash, so one is appended.
            val url = "https://mobile-api.${getHostName(context)}"
            return if (url.endsWith("/")) url else "$url/"
        }

        fun getChatraViewUrl(context: Context, chatraUrlKey: String): String {
            // Plain concatenation relies on the base URL ending in a slash. For example, a key of
            // 42 gives a URL ending in v0.1/chat/chatra-view/key-42.
            return getApiBaseUrl(context) + "chat/chatra-view/key-$chatraUrlKey"
        }

        /**
         * Value is in seconds and defaults to 5 * 60 = 300. It lives in the companion, so it is
         * shared by every instance. The setter has no bounds check, so zero or negative values are
         * stored as given.
         */
        private var cacheTimeout = 5 * 60L

        fun getCacheTimeout() = cacheTimeout

        fun setCacheTimeout(seconds: Long) {
            cacheTimeout = seconds
        }

        /**
         * Seconds allowed to the booking calls (book, dates, ride detail, tariffs), which wait on
         * the carrier's systems: 2 * 60 = 120, longer than the clients' 40 s.
         */
        const val bookingTimeout = 2 * 60L

        /**
         * Never holds an empty string: the setter turns an empty value into null, and the getter
         * filters again. Callers therefore see either a non-empty prefix or null.
         */
        private var hostPrefix: String? = null

        fun getHostPrefix() = hostPrefix?.takeIf { it.isNotEmpty() }

        fun setHostPrefix(value: String?) {
            hostPrefix = value?.takeIf { it.isNotEmpty() }
        }

        fun getRootUrl(context: Context): String {
            // A slash is appended only when the resource lacks one, so a value of x and a value of
            // x/ both come back as x/.
            val url = ContextExtensionsKt.getStringResource(context, R.string.ketch_url_root)
            return if (url.endsWith("/")) url else "$url/"
        }

        fun getHostName(context: Context): String {
            // An empty resource yields no prefix. A value of abc becomes "abc." so it can sit
            // directly before the domain.
            val mPrefix = ContextExtensionsKt.getStringResource(context, R.string.api_host_prefix).takeIf { it.isNotEmpty() }?.let { "$it." } ?: ""
            val apiHostUrl = if ("release".equals("release", ignoreCase = true)) {
                // With prefix abc and a domain resource of d, the host is abc.d. The URL builders
                // above then put the mobile-api. label in front of it.
                mPrefix + ContextExtensionsKt.getStringResource(context, R.string.api_base_domain)
            } else {
                // Outside release builds a runtime host prefix replaces the configured one
                (if (!hostPrefix.isNullOrEmpty()) "$hostPrefix." else mPrefix) + ContextExtensionsKt.getStringResource(context, R.string.api_base_domain)
            }
            return apiHostUrl
        }

        /**
         * Fixed label that does not depend on any context or configuration.
         */
        fun getPlatformName() = "ANDROID"

    }

}
