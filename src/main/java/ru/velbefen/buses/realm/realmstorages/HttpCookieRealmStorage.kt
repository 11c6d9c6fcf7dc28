/*
 * Stores java.net.HttpCookie objects as CookieRecord rows in the default Realm, one row per URI
 * and cookie name pair. saveCookies, remove and clear each run one executeTransaction. Inside it
 * they call companion helpers that get this instance and the transaction's Realm. Reads use one
 * result set, queried once and sorted ascending by "key", which getCookies copies into a list.
 * toHttpCookie and toUri turn a record back into a cookie and the URI it was saved under.
 */
package ru.velbefen.buses.realm.realmstorages

import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort
import java.net.HttpCookie
import java.net.URI
import java.net.URISyntaxException
import unnamed.CookieRecord

@Suppress("unused")
class HttpCookieRealmStorage {

    private var tag = "HttpCookieRealmStorage"
    /**
     * Opened on first use and reused for every later call; Realm instances are tied to the thread
     * that opened them.
     */
    private val realmDefault: Realm by lazy { Realm.getDefaultInstance() }
    /**
     * Queried once; every getCookies call reads this same result set rather than running a new
     * query.
     */
    @get:JvmName("realmResults") private val realmResults: RealmResults<CookieRecord> by lazy { queryByKey() }

    private fun getRealm(): Realm = realmDefault

    private fun getRealmResults(): RealmResults<CookieRecord> = realmResults

    /**
     * The parameter names the field to sort by, not a key value.
     */
    private fun queryByKey(key: String = "key"): RealmResults<CookieRecord> = getRealm()
        .where(CookieRecord::class.java)
        .sort(key, Sort.ASCENDING)
        .findAll()

    /**
     * executeTransaction cancels the transaction if the block throws, so either the whole batch is
     * written or none of it.
     */
    fun saveCookies(uri: URI, modelObjects: List<HttpCookie>) = getRealm().executeTransaction {
        writeCookies(modelObjects, this, uri, it)
    }

    fun clear() = getRealm().executeTransaction { deleteAll(it) }

    fun remove(
        uri: URI,
        cookieToRemove: HttpCookie,
        keyName: String = "key",
    ) = getRealm().executeTransaction {
        removeCookie(keyName, this, uri, cookieToRemove, it)
    }

    /**
     * Walks from the last index down and inserts each record at position 0, so the list keeps the
     * ascending key order; for results [a, b, c] it holds [c], then [b, c], then [a, b, c]. Null
     * entries are skipped by continue.
     */
    fun getCookies(): ArrayList<CookieRecord> {
        val collection: ArrayList<CookieRecord> = ArrayList()

        with(getRealmResults()) n1@{
            if (this@n1.size > 0) {
                for (i in this@n1.size - 1 downTo 0) {
                    collection.add(0, this@n1[i] ?: continue)
                }
            }
        }

        return collection
    }

    /**
     * Null optional fields fall back to "", 0, version 1 or false. HttpCookie's constructor throws
     * IllegalArgumentException for a name it rejects.
     */
    fun toHttpCookie(realmObject: CookieRecord): HttpCookie = HttpCookie(realmObject.name, realmObject.value).apply {
        comment = realmObject.comment ?: ""
        commentURL = realmObject.commentURL ?: ""
        domain = realmObject.domain ?: ""
        maxAge = realmObject.maxAge ?: 0L
        path = realmObject.path ?: ""
        portlist = realmObject.portlist ?: ""
        version = realmObject.version ?: 1
        secure = realmObject.secure ?: false
        discard = realmObject.discard ?: false
    }

    @Throws(URISyntaxException::class)
    fun toUri(cookieRealm: CookieRecord): URI = URI(cookieRealm.key!!.split("|", limit = 2).toTypedArray()[0])

    /**
     * Uses the URI's string form, so the same cookie name saved under two URIs gives two separate
     * records.
     */
    private fun buildKey(uri: URI, cookie: HttpCookie): String = "$uri|${cookie.name}"

    private fun upsertCookie(
        cookie: HttpCookie,
        s: String,
        d: Realm,
        keyName: String = "key",
    ): CookieRecord {
        // Reuses the record with the same key if one exists; otherwise a new unmanaged record
        // carrying only the key is filled in below. Must run inside a write transaction, because
        // the found record is changed in place.
        val cookieRealm: CookieRecord = d.where(CookieRecord::class.java)
            .equalTo(keyName, s)
            .findFirst() ?: CookieRecord().apply {
            this@apply.key = s
        }
        with(cookieRealm) {
            name = cookie.name
            value = cookie.value
            comment = cookie.comment
            commentURL = cookie.commentURL
            domain = cookie.domain
            maxAge = cookie.maxAge
            path = cookie.path
            portlist = cookie.portlist
            version = cookie.version
            secure = cookie.secure
            discard = cookie.discard
        }
        return cookieRealm
    }

    /**
     * Helpers take the storage instance as a parameter so they can call its private buildKey and
     * upsertCookie.
     */
    private companion object {

        private fun writeCookies(
            modelObjects: List<HttpCookie>,
            storage: HttpCookieRealmStorage,
            uri: URI,
            d: Realm,
        ) {
            val objectsRealm: MutableList<CookieRecord> = ArrayList()
            for (cookie in modelObjects) {
                // A cookie with a null or empty name or value is not stored and is silently
                // dropped from the batch.
                if (cookie.name.isNullOrEmpty() || cookie.value.isNullOrEmpty()) {
                    continue
                }
                val s = storage.buildKey(uri, cookie)
                val objectRealm: CookieRecord = storage.upsertCookie(cookie, s, d)
                objectsRealm.add(objectRealm)
            }
            // One insertOrUpdate after the loop writes both new and updated records by their
            // primary key.
            d.insertOrUpdate(objectsRealm)
        }

        /**
         * Deletes every CookieRecord row; other classes in the Realm are untouched.
         */
        private fun deleteAll(d: Realm) = d.delete(CookieRecord::class.java)

        private fun removeCookie(
            keyName: String,
            storage: HttpCookieRealmStorage,
            uri: URI,
            cookieToRemove: HttpCookie,
            d: Realm,
        ) {
            d.where(CookieRecord::class.java)
                .equalTo(keyName, storage.buildKey(uri, cookieToRemove))
                .findFirst()?.deleteFromRealm()
        }
    }
}
