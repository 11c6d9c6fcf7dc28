/*
 * Exposes an object's properties as a raw, untyped Map.
 */
package unnamed;

import java.util.Map;

public interface HasProperties {
    Map getProperties();
}
