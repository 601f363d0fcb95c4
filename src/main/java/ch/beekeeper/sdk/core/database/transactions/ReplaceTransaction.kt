package ch.beekeeper.sdk.core.database.transactions

import ch.beekeeper.sdk.core.database.model.Transformable
import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmQuery

/**
 * Deletes what the query matches and stores the items in its place.
 */
class ReplaceTransaction<T : RealmModel>(
    private val items: List<T>,
    private val query: (Realm) -> RealmQuery<T>,
) : Realm.Transaction {

    override fun execute(realm: Realm) {
        query(realm).findAll().deleteAllFromRealm()
        items.forEach { item ->
            (item as? Transformable)?.transform()
            realm.copyToRealmOrUpdate(item)
        }
    }
}
