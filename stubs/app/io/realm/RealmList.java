// Stand-in for io.realm.RealmList (Realm Java 10): a list field of a Realm model. Kept as a plain list; Realm.insertOrUpdate also stores the models it holds.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
}
