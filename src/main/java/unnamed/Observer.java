package unnamed;

/**
 * Common base of the app's function-like callback interfaces; declares no members.
 */
public interface Observer {
}
