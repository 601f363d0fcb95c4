package ch.beekeeper.sdk.core.utils.extensions

import io.realm.Realm
import io.realm.RealmObject
import io.realm.RealmResults

/**
 * Unmanaged copies of the results, readable after their Realm is closed.
 */
fun <T : RealmObject> RealmResults<T>.detachFromRealm(): List<T> = realm.copyFromRealm(this)

/**
 * An unmanaged copy of a stored object; an object that is not stored is returned as it is.
 */
fun <T : RealmObject> T.detachFromRealm(): T = if (isManaged) realm.copyFromRealm(this) else this

/**
 * Runs the transaction, joining the one already open on this Realm instead of failing.
 */
fun Realm.executeSafeTransaction(transaction: (Realm) -> Unit) {
    if (isInTransaction) transaction(this) else executeTransaction(transaction)
}
