/*
 * Marker type extending the Realm sync SubscriptionSet without adding members.
 */
package unnamed;

import io.realm.mongodb.sync.SubscriptionSet;

public interface AppSubscriptionSet extends SubscriptionSet {
}
