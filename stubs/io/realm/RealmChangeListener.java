// In-memory stand-in for the Realm library (io.realm): called after a commit that changed the results.
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
