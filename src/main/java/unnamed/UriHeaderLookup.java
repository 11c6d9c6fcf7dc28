/*
 * Finds a string in a two-level map: the outer level is keyed by URL string and the inner level by
 * key, optionally prefixed.
 */
package unnamed;

import android.net.Uri;

import androidx.collection.SimpleArrayMap;

public final class UriHeaderLookup implements cY {
    private final SimpleArrayMap headers;

    UriHeaderLookup(SimpleArrayMap simpleArrayMap) {
        this.headers = simpleArrayMap;
    }

    @Override // unnamed.cY
    public final String a(Uri uri, String url, String prefix, String key) {
        SimpleArrayMap simpleArrayMap;
        // A non-null uri takes priority over url; with neither, nothing is found.
        if (uri != null) {
            url = uri.toString();
        } else if (url == null) {
            return null;
        }
        SimpleArrayMap allHeaders = this.headers;
        if (allHeaders != null) {
            simpleArrayMap = (SimpleArrayMap) allHeaders.get(url);
        } else {
            simpleArrayMap = null;
        }
        if (simpleArrayMap == null) {
            return null;
        }
        // For example, prefix "x-" and key "id" look up "x-id".
        if (prefix != null) {
            key = prefix + key;
        }
        return (String) simpleArrayMap.get(key);
    }
}
