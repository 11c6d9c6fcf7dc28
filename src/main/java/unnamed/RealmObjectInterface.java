/*
 * Adds an initialize method and a getter returning io.realm.C to RealmEntity.
 */
package unnamed;

public interface RealmObjectInterface extends RealmEntity {
    void initialize();
    io.realm.C getRealm();
}
