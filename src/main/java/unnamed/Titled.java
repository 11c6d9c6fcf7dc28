/*
 * Lets an implementer report a title and a subtitle string.
 */
package unnamed;

public interface Titled {
    String getSubtitle();

    String getTitle();
}
