/*
 * Supplies a Map for a given state index.
 */
package unnamed;

import java.util.Map;

public interface MapSource {
    Map getMap(int stateIndex);
}
