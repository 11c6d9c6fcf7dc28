// Stand-in for io.realm.Sort (Realm Java 10): sort order of a RealmQuery.
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
