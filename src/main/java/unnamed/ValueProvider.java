/*
 * Untyped javax.inject Provider subtype that adds no methods of its own.
 */
package unnamed;

import javax.inject.Provider;

public interface ValueProvider extends Provider {
}
