/*
 * Contract for an item that exposes a name and an extras byte array.
 */
package unnamed;

public interface NamedPayload {
    String getName();
    byte[] getExtras();
}
