// Stand-in for io.realm.RealmResults (Realm Java 10): the live result of a RealmQuery on an in-memory Realm
// (see Realm); each read runs the query again, so it shows the Realm as it is now.
package io.realm;

import android.os.Handler;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RealmResults<E extends RealmModel> extends AbstractList<E> {
    private final Realm.Store store;
    private final RealmQuery<E> query;
    private final List<RealmChangeListener<? super RealmResults<E>>> listeners = new ArrayList<>();
    private Handler handler;

    RealmResults(Realm.Store store, RealmQuery<E> query) {
        this.store = store;
        this.query = query;
    }

    @Override
    public E get(int location) {
        return query.rows().get(location);
    }

    @Override
    public int size() {
        return query.rows().size();
    }

    /** Iterates over the objects that match when it starts. */
    @Override
    public Iterator<E> iterator() {
        return query.rows().iterator();
    }

    public E last() {
        List<E> rows = query.rows();
        if (rows.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return rows.get(rows.size() - 1);
    }

    public boolean deleteAllFromRealm() {
        store.checkInTransaction();
        List<E> rows = query.rows();
        for (E row : rows) {
            ((RealmObject) row).deleteFromRealm();
        }
        return !rows.isEmpty();
    }

    /** The listener is called on this thread's Looper after each write transaction on the Realm. */
    public void addChangeListener(RealmChangeListener<? super RealmResults<E>> listener) {
        handler = new Handler(Realm.looper());
        listeners.add(listener);
        store.watch(this, true);
    }

    public void removeAllChangeListeners() {
        listeners.clear();
        store.watch(this, false);
    }

    void notifyListeners() {
        for (RealmChangeListener<? super RealmResults<E>> listener : new ArrayList<>(listeners)) {
            handler.post(() -> listener.onChange(this));
        }
    }
}
