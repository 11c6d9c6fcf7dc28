/*
 * Closeable store of Policy records that can be searched, queried, counted and changed in bulk,
 * with a last-updated time per policy.
 */
package unnamed;

import java.io.Closeable;

public interface RecordStore extends Closeable {

    void setLastUpdated(Policy policy, long timestampMs);

    Iterable findAll();

    void removeAll(Iterable records);

    long insert(Policy policy);

    int count();

    void putAll(Iterable policies);

    Iterable findBy(Policy policy);

    QueryResult queryWith(Policy policy, QueryInput db);

    boolean exists(Policy policy);
}
