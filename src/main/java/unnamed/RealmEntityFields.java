package unnamed;

/**
 * Field accessors of the RealmRecord Realm model.
 */
public interface RealmEntityFields {
    String getSummaryValue();

    boolean isActiveValue();

    Boolean getPinnedValue();

    String getSubtitleValue();

    String getTitleValue();

    Long getSequence();
}
