// In-memory stand-in for the Realm library (io.realm): the base class of stored models.
package io.realm;

public abstract class RealmObject implements RealmModel {
    /** The store that holds this object; null while it is unmanaged. Transient, so Gson skips it. */
    transient RealmStore realmStore;

    /** Unmanaged objects are always valid; managed ones until they are deleted. */
    public final boolean isValid() {
        return realmStore == null || realmStore.isManaged(this);
    }

    public final boolean isManaged() {
        return realmStore != null;
    }

    /** The realm that holds this object, or null while it is unmanaged. It must not be closed. */
    public Realm getRealm() {
        return realmStore == null ? null : realmStore.handle;
    }

    public final void deleteFromRealm() {
        if (realmStore == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        if (!realmStore.writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
        if (!isValid()) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
        realmStore.delete(this);
    }
}
