// In-memory stand-in for the Realm library (io.realm): an open realm. Instances opened with the same
// configuration share one store (RealmStore); objects handed out are the stored ones, so changes to
// them inside a write transaction are stored, and copyFromRealm gives detached copies. Change
// listeners are called on the committing thread, right after the commit.
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class Realm implements Closeable {
    static volatile Context applicationContext;

    final RealmStore store;
    private final List<RealmResults<?>> observed = new CopyOnWriteArrayList<>();
    private volatile boolean closed;
    private boolean inTransaction;

    public interface Transaction {
        void execute(Realm realm);
    }

    Realm(RealmStore store) {
        this.store = store;
    }

    public static void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        Context application = context.getApplicationContext();
        applicationContext = application != null ? application : context;
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        return RealmStore.open(configuration);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    // ---------- transactions ----------------------------------------------------------------------

    /** Waits while another thread writes to the same store, as Realm does. */
    public void beginTransaction() {
        checkOpen();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        store.writeLock.lock();
        store.begin();
        inTransaction = true;
    }

    public void commitTransaction() {
        checkInTransaction();
        Set<Class<?>> changed = store.commit();
        inTransaction = false;
        store.writeLock.unlock();
        store.notifyChanged(changed);
    }

    public void cancelTransaction() {
        checkInTransaction();
        store.rollback();
        inTransaction = false;
        store.writeLock.unlock();
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    /** A transaction that throws is cancelled, and the exception goes on to the caller. */
    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
        commitTransaction();
    }

    // ---------- writes ----------------------------------------------------------------------------

    public <E extends RealmModel> E copyToRealm(E object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        checkWrite();
        return store.copyIn(object, false, new IdentityHashMap<>());
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        checkWrite();
        if (RealmStore.info(object.getClass()).primaryKey == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: "
                    + object.getClass().getName());
        }
        return store.copyIn(object, true, new IdentityHashMap<>());
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkWrite();
        store.deleteAll(clazz);
    }

    // ---------- copies out ------------------------------------------------------------------------

    public <E extends RealmModel> E copyFromRealm(E object) {
        return copyFromRealm(object, new IdentityHashMap<>());
    }

    /** Objects that the list holds more than once, or that link to each other, stay shared in the copy. */
    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        Map<Object, Object> done = new IdentityHashMap<>();
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add(copyFromRealm(object, done));
        }
        return copies;
    }

    private <E extends RealmModel> E copyFromRealm(E object, Map<Object, Object> done) {
        checkOpen();
        if (object == null || !store.isManaged(object)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        return store.copyOut(object, done);
    }

    // ---------- life cycle ------------------------------------------------------------------------

    /** A transaction still open is cancelled, and the listeners of this instance's results stop. */
    @Override
    public void close() {
        if (closed) {
            return;
        }
        if (inTransaction) {
            cancelTransaction();
        }
        observed.clear();
        closed = true;
        store.closed(this);
    }

    public boolean isClosed() {
        return closed;
    }

    void observe(RealmResults<?> results) {
        if (observed.stream().noneMatch(known -> known == results)) {
            observed.add(results);
        }
    }

    void notifyChanged(Set<Class<?>> changed) {
        for (RealmResults<?> results : observed) {
            results.notifyIfShowing(changed);
        }
    }

    void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    private void checkInTransaction() {
        checkOpen();
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    void checkWrite() {
        checkOpen();
        if (!inTransaction) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }
}
