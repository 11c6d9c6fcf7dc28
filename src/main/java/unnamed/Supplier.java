/*
 * Contract with one method that returns an untyped Object on each call.
 */
package unnamed;

public interface Supplier {
   Object get();
}
