package ch.beekeeper.sdk.core.database.transactions

import ch.beekeeper.sdk.core.database.model.Transformable
import io.realm.Realm
import io.realm.RealmModel

/**
 * Stores the object, replacing the stored one with the same primary key.
 */
class CreateOrUpdateTransaction(private val item: RealmModel) : Realm.Transaction {

    override fun execute(realm: Realm) {
        (item as? Transformable)?.transform()
        realm.copyToRealmOrUpdate(item)
    }
}
