/*
 * Read-only access to referrer values: one Long, one Integer and three strings.
 */
package unnamed;

public interface ReferrerDetails {

    Long getLongValue();

    String getText();

    Integer getIntValue();

    String getSecondaryText();

    String getTertiaryText();
}
