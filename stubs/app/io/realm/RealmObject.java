// Stand-in for io.realm.RealmObject (Realm Java 10): base of the app's Realm models. An object is managed while a Realm (see Realm) keeps it.
package io.realm;

public abstract class RealmObject implements RealmModel {
    transient Realm.Store realm$store;

    /** Removes this object from its Realm; only inside a write transaction. */
    public final void deleteFromRealm() {
        if (realm$store == null) {
            throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        realm$store.checkInTransaction();
        realm$store.remove(this);
    }
}
