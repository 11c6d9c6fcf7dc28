// Stand-in for io.realm.Realm (Realm Java 10). Realm's engine is native Android code that cannot load on
// this JVM, so Realm is not a dependency: this Realm keeps the app's model objects themselves in memory,
// one store per Application given to init, shared by every instance of that process. Writes happen in
// transactions (rolled back on error, as far as which objects are kept); executeTransactionAsync runs the
// transaction at once and posts its callbacks to the calling thread's Looper, as Realm delivers them.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.realm.annotations.PrimaryKey;

import java.io.Closeable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;

public class Realm implements Closeable {
    private static final Map<Context, Store> STORES = new WeakHashMap<>();
    private static Store defaultStore;

    private final Store store;
    private boolean closed;

    private Realm(Store store) {
        this.store = store;
    }

    /** Opens (or reopens) the default Realm of this application. */
    public static synchronized void init(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        defaultStore = STORES.computeIfAbsent(app, c -> new Store());
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultStore == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        // Each call returns a new instance with its own closed flag, unlike Realm, which returns
        // the same reference-counted instance on a thread until each getDefaultInstance call on it
        // is matched by a close.
        return new Realm(defaultStore);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(store, clazz);
    }

    public void executeTransaction(Transaction transaction) {
        checkOpen();
        store.write(this, transaction);
    }

    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess) {
        executeTransactionAsync(transaction, onSuccess, null);
    }

    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess, Transaction.OnError onError) {
        checkOpen();
        Handler caller = new Handler(looper());
        try {
            // The transaction runs here on the calling thread and blocks it until done, whereas
            // Realm runs an async transaction on a background thread.
            store.write(new Realm(store), transaction);
        } catch (Throwable e) {
            caller.post(() -> {
                if (onError == null) {
                    throw new RuntimeException("Async transaction failed", e);
                }
                onError.onError(e);
            });
            return;
        }
        if (onSuccess != null) {
            caller.post(onSuccess::onSuccess);
        }
    }

    /** Stores the object (and the Realm objects it links to); one with the same primary key is replaced. */
    public void insertOrUpdate(RealmModel object) {
        checkOpen();
        store.checkInTransaction();
        // Unlike Realm, which copies the data and leaves the given object unmanaged, this stores
        // the given object itself, so later changes to its fields show in queries even when they
        // are made outside a transaction.
        store.insert(object, new IdentityHashMap<>());
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        for (RealmModel object : objects) {
            insertOrUpdate(object);
        }
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkOpen();
        store.checkInTransaction();
        store.clear(clazz);
    }

    @Override
    public void close() {
        closed = true;
    }

    /**
     * Only the closed flag is checked; Realm also throws when an instance is used on a thread
     * other than the one that opened it.
     */
    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    static Looper looper() {
        Looper looper = Looper.myLooper();
        if (looper == null) {
            throw new IllegalStateException("Realm cannot be automatically updated on a thread without a looper.");
        }
        return looper;
    }

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    /** The objects of one Realm, by class, and the results that listen to its changes. */
    static final class Store {
        private final Map<Class<?>, List<RealmObject>> tables = new HashMap<>();
        private final List<RealmResults<?>> watched = new ArrayList<>();
        private Thread writer;

        synchronized void write(Realm realm, Transaction transaction) {
            if (writer == Thread.currentThread()) {
                throw new IllegalStateException("The Realm is already in a write transaction.");
            }
            Map<Class<?>, List<RealmObject>> before = new HashMap<>();
            tables.forEach((clazz, rows) -> before.put(clazz, new ArrayList<>(rows)));
            writer = Thread.currentThread();
            try {
                transaction.execute(realm);
            } catch (RuntimeException | Error e) {
                tables.values().forEach(rows -> rows.forEach(row -> row.realm$store = null));
                tables.clear();
                tables.putAll(before);
                tables.values().forEach(rows -> rows.forEach(row -> row.realm$store = this));
                throw e;
            } finally {
                writer = null;
            }
            new ArrayList<>(watched).forEach(RealmResults::notifyListeners);
        }

        void checkInTransaction() {
            if (writer != Thread.currentThread()) {
                throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
            }
        }

        synchronized List<RealmObject> rows(Class<?> clazz) {
            return new ArrayList<>(tables.getOrDefault(clazz, new ArrayList<>()));
        }

        synchronized void insert(RealmModel model, Map<Object, Object> seen) {
            RealmObject object = (RealmObject) model;
            if (seen.put(object, object) != null) {
                return;
            }
            List<RealmObject> table = tables.computeIfAbsent(object.getClass(), c -> new ArrayList<>());
            if (object.realm$store != this) {
                Field key = primaryKey(object.getClass());
                int at = -1;
                for (int i = 0; key != null && i < table.size() && at < 0; i++) {
                    if (Objects.equals(value(key, table.get(i)), value(key, object))) {
                        at = i;
                    }
                }
                if (at >= 0) {
                    table.set(at, object).realm$store = null;
                } else {
                    table.add(object);
                }
                object.realm$store = this;
            }
            for (Field field : fields(object.getClass())) {
                Object value = value(field, object);
                if (value instanceof RealmModel) {
                    insert((RealmModel) value, seen);
                } else if (value instanceof RealmList) {
                    for (Object item : (RealmList<?>) value) {
                        if (item instanceof RealmModel) {
                            insert((RealmModel) item, seen);
                        }
                    }
                }
            }
        }

        synchronized void remove(RealmObject object) {
            List<RealmObject> table = tables.getOrDefault(object.getClass(), new ArrayList<>());
            table.removeIf(row -> row == object);
            object.realm$store = null;
        }

        synchronized void clear(Class<?> clazz) {
            rows(clazz).forEach(this::remove);
        }

        synchronized void watch(RealmResults<?> results, boolean on) {
            watched.removeIf(r -> r == results);
            if (on) {
                watched.add(results);
            }
        }

        static List<Field> fields(Class<?> clazz) {
            List<Field> fields = new ArrayList<>();
            for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if ((field.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0) {
                        field.setAccessible(true);
                        fields.add(field);
                    }
                }
            }
            return fields;
        }

        static Field field(Class<?> clazz, String name) {
            for (Field field : fields(clazz)) {
                if (field.getName().equals(name)) {
                    return field;
                }
            }
            throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + clazz.getSimpleName() + "'.");
        }

        static Object value(Field field, Object object) {
            try {
                return field.get(object);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        private static Field primaryKey(Class<?> clazz) {
            for (Field field : fields(clazz)) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    return field;
                }
            }
            return null;
        }
    }
}
