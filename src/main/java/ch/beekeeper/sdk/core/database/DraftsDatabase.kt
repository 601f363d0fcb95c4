/*
 * Stores text drafts in Realm under a key built from a type and an id. Reads run synchronously on
 * one Realm that is opened when the object is built. Writes go through the transaction handler,
 * and an empty message deletes the stored record. destroy closes that Realm, after which getDraft
 * can no longer query it.
 */
package ch.beekeeper.sdk.core.database

import ch.beekeeper.sdk.core.database.transactions.CreateOrUpdateTransaction
import ch.beekeeper.sdk.core.database.transactions.DeleteIfExistsTransaction
import ch.beekeeper.sdk.core.domains.shared.dbmodels.DraftRealmModel
import ch.beekeeper.sdk.core.utils.destroyer.Destroyable
import io.reactivex.Completable
import javax.inject.Inject

@Deprecated("This kind of logic should live in a repository and/or DAO, and be specific to a product domain")
class DraftsDatabase @Inject constructor(
    realmFactory: RealmFactory,
    private val realmTransactionHandler: RealmTransactionHandler
) : Destroyable {

    /**
     * Kept open from construction until destroy, and queried on whatever thread calls getDraft.
     */
    private val realm = realmFactory.createInstance()

    /**
     * When no draft is stored, orEmpty turns the null message into an empty string.
     */
    fun getDraft(type: String, id: Int): String =
        getDraftObject(type, id)?.message.orEmpty()

    fun setDraft(type: String, id: Int, message: String): Completable =
        if (message.isEmpty()) {
            // An empty message removes the record instead of storing an empty one, so getDraft
            // returns an empty string in both cases.
            realmTransactionHandler.commit(
                DeleteIfExistsTransaction(
                    DraftRealmModel::class.java,
                    "key",
                    buildKey(type, id)
                )
            )
        } else {
            val draft = DraftRealmModel().apply {
                this.key = buildKey(type, id)
                this.message = message
            }
            realmTransactionHandler.commit(CreateOrUpdateTransaction(draft))
        }

    private fun getDraftObject(type: String, id: Int) =
        realm.where(DraftRealmModel::class.java)
            .equalTo(DraftRealmModel::key.name, buildKey(type, id))
            .findFirst()

    /**
     * Plain concatenation with no separator: type "chat" and id 42 give the key "chat42".
     */
    private fun buildKey(type: String, id: Int) =
        "$type$id"

    override fun destroy() {
        realm.close()
    }
}
