/*
 * Subtype of Observer that declares no additional methods.
 */
package unnamed;

public interface ObserverContract extends Observer {
}
