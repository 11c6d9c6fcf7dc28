// Stand-in for io.realm.RealmModel (Realm Java 10): marker of the classes a Realm keeps. Realm is not a dependency here (its engine is native Android code); this package keeps objects in memory (see Realm).
package io.realm;

public interface RealmModel {
}
