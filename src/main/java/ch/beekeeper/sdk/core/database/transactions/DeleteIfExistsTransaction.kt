package ch.beekeeper.sdk.core.database.transactions

import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmQuery

/**
 * Deletes every object that the query matches; none is fine.
 */
class DeleteIfExistsTransaction<T : RealmModel>(
    private val query: (Realm) -> RealmQuery<T>,
) : Realm.Transaction {

    /**
     * The objects of the class whose field equals value.
     */
    constructor(clazz: Class<T>, fieldName: String, value: Any?) :
        this({ realm -> realm.where(clazz).equalTo(fieldName, value) })

    override fun execute(realm: Realm) {
        query(realm).findAll().deleteAllFromRealm()
    }
}
