/*
 * An Observer that is also a three-argument function returning an Object.
 */
package unnamed;

public interface TernaryFunction extends Observer {
    Object invoke(Object val, Object index, Object val1);
}
