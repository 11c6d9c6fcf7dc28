/*
 * Getter-only interface for a settings item. The numeric getters return boxed types, so any of
 * them may return null.
 */
package unnamed;

public interface SettingsSnapshot {

    String getTitle();

    String getSubtitle();

    String getDescription();

    String getUrl();

    Long getId();

    String getImageUrl();

    Integer getMinValue();

    Integer getMaxValue();

    String getLabel();

    Integer getOrder();

    boolean isEnabled();
}
