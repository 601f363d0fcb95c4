// In-memory stand-in for the Realm library (io.realm): the live results of a query. They follow the
// store: each read runs the query again once the store has changed. Iterators walk a snapshot, so
// rows can be deleted while iterating.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class RealmResults<E> extends AbstractList<E> {
    private final Realm realm;
    private final RealmQuery<?> query;
    private final Class<?> clazz;
    private final List<RealmChangeListener<RealmResults<E>>> listeners = new CopyOnWriteArrayList<>();
    private List<E> rows = Collections.emptyList();
    private long seenVersion = -1;

    RealmResults(Realm realm, RealmQuery<?> query, Class<?> clazz) {
        this.realm = realm;
        this.query = query;
        this.clazz = clazz;
    }

    @SuppressWarnings("unchecked")
    private synchronized List<E> rows() {
        realm.checkOpen();
        long version = realm.store.version();
        if (version != seenVersion) {
            rows = (List<E>) query.evaluate();
            seenVersion = version;
        }
        return rows;
    }

    @Override
    public E get(int location) {
        return rows().get(location);
    }

    @Override
    public int size() {
        return rows().size();
    }

    @Override
    public Iterator<E> iterator() {
        return new ArrayList<>(rows()).iterator();
    }

    public Realm getRealm() {
        return realm;
    }

    /** Queries run synchronously here, so results are always loaded. */
    public boolean isLoaded() {
        return true;
    }

    public boolean isValid() {
        return !realm.isClosed();
    }

    /** Deletes every row that the results hold; true when there was one. */
    public boolean deleteAllFromRealm() {
        realm.checkWrite();
        List<E> doomed = new ArrayList<>(rows());
        for (E row : doomed) {
            realm.store.delete(row);
        }
        return !doomed.isEmpty();
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        realm.checkOpen();
        listeners.add(listener);
        realm.observe(this);
    }

    /** Called after a commit: the listeners run when a changed class is one that these results show. */
    void notifyIfShowing(Set<Class<?>> changed) {
        if (realm.isClosed() || Collections.disjoint(RealmStore.info(clazz).reachable(), changed)) {
            return;
        }
        for (RealmChangeListener<RealmResults<E>> listener : listeners) {
            listener.onChange(this);
        }
    }
}
