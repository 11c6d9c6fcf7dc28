/*
 * Single-method contract that takes a state map, two SuspendBinaryFunction values and an ib value,
 * and returns an Object.
 */
package unnamed;

import java.util.Map;

public interface Transformer {
    Object apply(Map state, SuspendBinaryFunction f, SuspendBinaryFunction g, ib cont);
}
