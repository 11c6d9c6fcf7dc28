// Stand-in for io.realm.internal.RealmObjectProxy (Realm Java 10): the interface of the proxies Realm generates for managed objects. This in-memory Realm keeps the app's own objects and generates none, so nothing implements it.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
