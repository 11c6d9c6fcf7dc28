package unnamed

import java.io.IOException
import java.net.CookieHandler
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

/**
 * OkHttp cookie jar over a java.net CookieHandler: cookies of a response are handed to it as
 * Set-Cookie headers, and the Cookie headers it gives back are sent with each request.
 */
class CookieManagerJar(private val cookieHandler: CookieHandler) : CookieJar {

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        try {
            cookieHandler.put(url.toUri(), mapOf("Set-Cookie" to cookies.map { it.toString() }))
        } catch (e: IOException) {
        }
    }

    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val headers = try {
            cookieHandler.get(url.toUri(), emptyMap())
        } catch (e: IOException) {
            return emptyList()
        }
        return headers.filterKeys { it.equals("Cookie", true) || it.equals("Cookie2", true) }
            .values.flatten()
            .flatMap { it.split(";") }
            .mapNotNull { Cookie.parse(url, it.trim()) }
    }
}
