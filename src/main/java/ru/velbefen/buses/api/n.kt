package ru.velbefen.buses.api

import android.content.Context
import java.io.File
import okhttp3.Cache
import okhttp3.CacheControl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * The HTTP cache of the API clients: one Cache in the app's cache folder for the whole process.
 * [c] gives it to the clients, [b] reads the stored response of a request (null when none is
 * stored) and [d] drops the stored response of a request that failed.
 */
object n {

    private var cache: Cache? = null

    @Synchronized
    fun c(context: Context): Cache =
        cache ?: Cache(File(context.cacheDir, "http"), 10L * 1024 * 1024).also { cache = it }

    fun b(context: Context, request: Request): Response? {
        val response = OkHttpClient.Builder().cache(c(context)).build()
            .newCall(request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build())
            .execute()
        // A forced cache read that finds nothing answers 504.
        if (response.code == 504) {
            response.close()
            return null
        }
        return response
    }

    fun d(context: Context, request: Request?) {
        val url = request?.url?.toString() ?: return
        val urls = c(context).urls()
        while (urls.hasNext()) {
            if (urls.next() == url) urls.remove()
        }
    }
}
