package unnamed;

/**
 * Field accessors of the CodedEntity Realm model.
 */
public interface RealmEntityInterface {
    Boolean getEnabled();

    Long getCode();

    Long getParentCode();
}
