package unnamed

import java.net.CookieStore
import java.net.HttpCookie
import java.net.URI
import ru.velbefen.buses.realm.realmstorages.HttpCookieRealmStorage

/**
 * Cookie store kept in Realm through HttpCookieRealmStorage, so the cookies outlive the process.
 * A cookie with max age 0 deletes the stored one.
 */
class PersistentCookieStore(private val storage: HttpCookieRealmStorage) : CookieStore {

    override fun add(uri: URI, cookie: HttpCookie) {
        if (cookie.maxAge == 0L) storage.remove(uri, cookie) else storage.saveCookies(uri, listOf(cookie))
    }

    override fun get(uri: URI): List<HttpCookie> =
        cookies.filter { uri.host != null && HttpCookie.domainMatches(it.domain, uri.host) }

    override fun getCookies(): List<HttpCookie> =
        storage.getCookies().map { storage.toHttpCookie(it) }.filter { !it.hasExpired() }

    override fun getURIs(): List<URI> = storage.getCookies().map { storage.toUri(it) }.distinct()

    override fun remove(uri: URI, cookie: HttpCookie): Boolean {
        storage.remove(uri, cookie)
        return true
    }

    override fun removeAll(): Boolean {
        storage.clear()
        return true
    }
}
