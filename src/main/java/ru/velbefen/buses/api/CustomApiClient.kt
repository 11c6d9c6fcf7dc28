/*
 * Builds services from retrofitBuilder() on OkHttp clients that add token headers, a device
 * User-Agent, cookies, HTTP caching and longer booking timeouts. Each createService call builds a
 * new client. Its application interceptors run first in the order added: logging, stale-cache
 * request rewrite, the optional custom header, the optional host rewrite, then timeouts. The HTTP
 * cache sits between them and the network interceptors: offline 503 fallback, token and cache
 * headers, Connection: close, then User-Agent. Every client shares one lazily created cookie
 * manager backed by persistent storage, and setContext must run before createService.
 */
package ru.velbefen.buses.api

import android.content.Context
import android.os.Build
import java.net.CookieHandler
import java.net.CookieManager
import java.net.CookiePolicy
import java.util.concurrent.TimeUnit
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.internal.userAgent
import okhttp3.logging.HttpLoggingInterceptor
import ru.velbefen.buses.BuildConfig
import ru.velbefen.buses.R
import ru.velbefen.buses.extension.addInterceptorIfNotNull
import ru.velbefen.buses.realm.realmstorages.HttpCookieRealmStorage
import ru.velbefen.buses.utils.NetWorkUtils
import unnamed.AuthSessionManager
import unnamed.BaseApiClient
import unnamed.CapabilityChecker
import unnamed.CookieManagerJar
import unnamed.CustomHeaders
import unnamed.DeviceInfo
import unnamed.PersistentCookieStore

class CustomApiClient : BaseApiClient() {

    /**
     * Read on every request. When it is null, an empty Firebase-Token header stays empty and
     * Access-Token headers keep the value the request already carried.
     */
    private var authProvider: AuthSessionManager? = null
    /**
     * createHttpClient reads this at once, so calling createService before setContext throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var context: Context

    /**
     * Header names stripped from the request when a booking timeout applies.
     */
    private val connectTimeoutKey = "CONNECT_TIMEOUT"
    private val readTimeoutKey = "READ_TIMEOUT"
    private val writeTimeoutKey = "WRITE_TIMEOUT"
    private val pragmaHeader = "Pragma"
    private val cacheControlHeader = "Cache-Control"
    private val firebaseTokenHeader = "Firebase-Token"
    private val accessTokenHeader = "Access-Token"
    private val warningHeader = "Warning"
    private val connectionHeader = "Connection"
    private val userAgentHeader = "User-Agent"

    /**
     * Built on the first createHttpClient call and then shared by all later clients. Building it
     * also replaces the process-wide default CookieHandler.
     */
    private val cookieManager: CookieManager by lazy { createCookieManager() }

    private var cookieStorage = HttpCookieRealmStorage()

    fun setAuthProvider(provider: AuthSessionManager?) {
        this.authProvider = provider
    }

    fun setContext(context: Context) {
        this.context = context
    }

    private fun authCacheInterceptor(useCache: Boolean) = Interceptor { chain ->
        var request = chain.request()

        val currentFirebaseToken = request.headers[firebaseTokenHeader] ?: ""
        if (request.headers.names().contains(firebaseTokenHeader) && currentFirebaseToken.isEmpty()) {
            request = request.newBuilder()
                .header(firebaseTokenHeader, authProvider?.firebaseToken ?: "")
                .build()
        }

        if (request.headers.names().contains(accessTokenHeader)) {
            val accessToken = authProvider?.accessToken
            if (!accessToken.isNullOrEmpty()) {
                request = request.newBuilder()
                    .header(accessTokenHeader, accessToken)
                    .build()
            }
        }

        chain.proceed(request).let { response ->
            if (useCache) {
                response.newBuilder()
                    .removeHeader(pragmaHeader)
                    .removeHeader(cacheControlHeader)
                    .header(
                        cacheControlHeader, CacheControl.Builder()
                            .maxAge(0, TimeUnit.SECONDS)
                            .build()
                            .toString()
                    )
            } else {
                response.newBuilder()
                    .removeHeader(pragmaHeader)
                    .removeHeader(cacheControlHeader)
            }.build()
        }
    }

    private fun passThroughInterceptor() = Interceptor { chain ->
        val request = chain.request()
            .newBuilder()
            .build()
        chain.proceed(request)
    }

    /**
     * URLs matched by resolveBookingTimeout get NetWorkUtils.bookingTimeout, as whole seconds, for
     * connect, write and read instead of the client's 40-second defaults. OkHttp allows the
     * withXTimeout calls only in application interceptors, which is how this one is added.
     */
    private fun timeoutInterceptor() = Interceptor { chain ->
        val request = chain.request()
        val originalUrl = request.url.toString()
        val timeoutInSeconds = resolveBookingTimeout(originalUrl)?.toInt()

        request.newBuilder().run {
            if (timeoutInSeconds != null) {
                removeHeader(connectTimeoutKey)
                removeHeader(readTimeoutKey)
                removeHeader(writeTimeoutKey)

                chain.withConnectTimeout(timeoutInSeconds, TimeUnit.SECONDS)
                    .withWriteTimeout(timeoutInSeconds, TimeUnit.SECONDS)
                    .withReadTimeout(timeoutInSeconds, TimeUnit.SECONDS)
                    .proceed(build())
            } else {
                chain.proceed(build())
            }
        }
    }

    /**
     * Connection: close tells the server to end the connection after each response, so connections
     * are not kept for reuse.
     */
    private fun connectionCloseInterceptor() = Interceptor { chain ->
        val request = chain.request()
            .newBuilder()
            .header(connectionHeader, "close")
            .build()

        chain.proceed(request)
    }

    /**
     * The value joins OkHttp's own agent string, DeviceInfo's device name and "Android" plus the
     * OS release, separated by commas.
     */
    private fun userAgentInterceptor() = Interceptor { chain ->
        val request = chain.request()
            .newBuilder()
            .header(
                userAgentHeader, "${userAgent}, " +
                        "${DeviceInfo.companion.deviceName}, " +
                        "Android ${Build.VERSION.RELEASE}"
            )
            .build()

        chain.proceed(request)
    }

    /**
     * Case-insensitive substring tests. Only URLs matching these get the 503 fallback in
     * offlineCacheInterceptor.
     */
    private fun isCacheableUrl(url: String): Boolean {
        return url.contains("departure/detail/route", true) ||
                url.contains("schedule/search/from-", true) ||
                url.contains("order/list", true) ||
                url.contains("order/info/orderIds-", true)
    }

    private fun createCookieManager(): CookieManager {
        // ACCEPT_ALL keeps every cookie the server sends, and PersistentCookieStore saves them
        // through cookieStorage.
        val manager = CookieManager(PersistentCookieStore(cookieStorage), CookiePolicy.ACCEPT_ALL)
        CookieHandler.setDefault(manager)
        return manager
    }
    /**
     * Case-insensitive substring match. All four booking paths get the same timeout, and null
     * leaves the client defaults in place.
     */
    private fun resolveBookingTimeout(url: String): Long? {
        return when {
            url.contains("booking/book", true) -> NetWorkUtils.bookingTimeout
            url.contains("booking/dates/route-", true) -> NetWorkUtils.bookingTimeout
            url.contains("booking/ride-detail/route-", true) -> NetWorkUtils.bookingTimeout
            url.contains("booking/tariffs/route-", true) -> NetWorkUtils.bookingTimeout
            else -> null
        }
    }

    /**
     * The header is read once, when the client is built. If none is configured, no interceptor is
     * added, and a header configured afterwards reaches only clients built later.
     */
    private fun customHeaderInterceptor(): Interceptor? {
        val headerPair = CustomHeaders.getHeader() ?: return null

        return Interceptor { chain ->
            val request = chain.request().newBuilder()
                .header(headerPair.first, headerPair.second)
                .build()
            chain.proceed(request)
        }
    }

    // On a 503 for cacheable URLs, falls back to the cached response marked as stale
    private fun offlineCacheInterceptor(useCache: Boolean, context: Context) = Interceptor { chain ->
        val request = chain.request()
        val response = chain.proceed(request)

        if (useCache && response.code == 503) {
            val url = request.url.toString()
            if (isCacheableUrl(url)) {
                val cachedResponse = n.b(context, request)
                if (cachedResponse != null) {
                    cachedResponse.newBuilder()
                        ?.code(200)
                        ?.header(warningHeader, "110 HttpURLConnection \"Response is stale\" on 503")
                        ?.build()
                        ?.let {
                            // The unused network response is closed so its body and connection are
                            // released before the cached copy takes its place.
                            response.close()
                            return@Interceptor it
                        }
                }
            }
        }

        response
    }

    // Outside release builds, replaces the subdomain in front of the API host with the configured one
    private fun hostRewriteInterceptor(): Interceptor? {
        // Checked once per client build, so release clients never get this interceptor.
        val isRelease = BuildConfig.BUILD_TYPE.equals("release", ignoreCase = true)
        if (isRelease) return null

        return Interceptor { chain ->
            val apiHost = NetWorkUtils.getHostPrefix() ?: return@Interceptor chain.proceed(chain.request())
            val request = chain.request()
            val url = request.url.toString()

            val apiIndex = url.indexOf(context.getString(R.string.default_api)).takeIf { it != -1 }
            val dotIndex = url.indexOf(".").takeIf { it != -1 }

            if (apiIndex != null && dotIndex != null) {
                var hostStart = dotIndex + 1

                if (hostStart > apiIndex - 1) {
                    hostStart = url.indexOf("://").takeIf { it != -1 }?.plus(3)
                        ?: return@Interceptor chain.proceed(chain.request())
                }

                val apiOffset = apiIndex - 1
                val suffixLength = apiOffset - hostStart
                val urlWithoutSubdomain = url.removeRange(hostStart, apiIndex)
                val newUrl = StringBuilder(urlWithoutSubdomain).insert(apiOffset - suffixLength, "$apiHost.").toString()

                chain.proceed(request.newBuilder().url(newUrl).build())
            } else {
                chain.proceed(chain.request())
            }
        }
    }

    /**
     * Runs only when CapabilityChecker reports not enabled. It strips request cache headers and,
     * with useCache, accepts cached responses up to 7 days stale, so the max-age=0 copies stored
     * by authCacheInterceptor can answer without the network. When the checker reports enabled,
     * the request passes unchanged.
     */
    private fun networkCacheInterceptor(context: Context, useCache: Boolean) = Interceptor { chain ->
        var request = chain.request()

        if (!CapabilityChecker(context).isEnabled()) {
            val builder = request.newBuilder()
                .removeHeader(pragmaHeader)
                .removeHeader(cacheControlHeader)

            request = if (useCache) {
                builder.cacheControl(
                    CacheControl.Builder()
                        .maxStale(7, TimeUnit.DAYS)
                        .build()
                ).build()
            } else {
                builder.build()
            }
        }

        chain.proceed(request)
    }

    /**
     * useCache controls both the attached cache and the interceptors' cache behaviour. With false
     * there is no cache, no stale fallback and no max-age rewrite.
     */
    private fun createHttpClient(useCache: Boolean): OkHttpClient {
        return OkHttpClient.Builder()
            .cookieJar(CookieManagerJar(cookieManager))
            .connectTimeout(40, TimeUnit.SECONDS)
            .readTimeout(40, TimeUnit.SECONDS)
            .writeTimeout(40, TimeUnit.SECONDS)
            .addNetworkInterceptor(offlineCacheInterceptor(useCache, context))
            .addNetworkInterceptor(authCacheInterceptor(useCache))
            .addNetworkInterceptor(connectionCloseInterceptor())
            .addNetworkInterceptor(userAgentInterceptor())
            .addNetworkInterceptor(passThroughInterceptor())
            .addInterceptor(
                HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE)
            )
            .addInterceptor(networkCacheInterceptor(context, useCache))
            .addInterceptorIfNotNull(customHeaderInterceptor())
            .addInterceptorIfNotNull(hostRewriteInterceptor())
            .addInterceptor(timeoutInterceptor())
            .cache(if (useCache) n.c(context) else null)
            .build()
    }

    fun <T : Any> createService(baseUrl: String, serviceClass: Class<T>?, useCache: Boolean): T {
        return retrofitBuilder()
            .baseUrl(if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/")
            .client(createHttpClient(useCache))
            .build()
            .create(serviceClass!!)
    }
}
