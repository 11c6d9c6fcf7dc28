/*
 * Getters only, with no setters; every value is a boxed type or a String, so callers must allow
 * for null.
 */
package unnamed;

/**
 * Field accessors of the RealmRecord2 Realm model.
 */
public interface RecordFields {
    Boolean realmGetActive();

    Long realmGetLocalId();

    Integer realmGetWidth();

    Integer realmGetHeight();

    Integer realmGetPosition();

    String realmGetTitle();

    String realmGetSubtitle();

    Integer realmGetSortOrder();

    String realmGetStopName();
}
