/*
 * Holds three shared marker instances, each created once and labeled by its string.
 */
package unnamed;

public abstract class Sentinels {
    public static final TaggedString NULL = new TaggedString("NULL");
    public static final TaggedString UNINITIALIZED = new TaggedString("UNINITIALIZED");
    public static final TaggedString DONE = new TaggedString("DONE");
}
