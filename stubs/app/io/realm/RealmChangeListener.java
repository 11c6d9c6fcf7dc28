// Stand-in for io.realm.RealmChangeListener (Realm Java 10): called after a write transaction on the Realm commits.
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
