/*
 * Empty interface that extends Observer without adding any members.
 */
package unnamed;

public interface ParcelableMarker extends Observer {
}
