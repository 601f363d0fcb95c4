package ch.beekeeper.features.chat.data.daos

import ch.beekeeper.features.chat.data.ChatsRealmType
import ch.beekeeper.sdk.core.database.BaseDAO
import ch.beekeeper.sdk.core.database.RealmFactory
import ch.beekeeper.sdk.core.database.RealmTransactionHandler
import ch.beekeeper.sdk.core.database.RealmType
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import ch.beekeeper.features.chat.data.dbmodels.MessageTranslationRealmModel
import ch.beekeeper.features.chat.data.models.MessageId
import ch.beekeeper.sdk.core.utils.extensions.toStrings

internal class MessageTranslationDAOImpl(
    realmFactory: RealmFactory,
    realmTransactionHandler: RealmTransactionHandler,
    schedulerProvider: SchedulerProvider,
) : BaseDAO(realmFactory, realmTransactionHandler, schedulerProvider), MessageTranslationDAO {

    override val defaultRealmType: RealmType
        get() = ChatsRealmType.MAIN

    override fun getObservableMessageTranslations(messageIds: Collection<MessageId>): Observable<List<MessageTranslationRealmModel>> =
        queryListWithLiveUpdating {
            it.where(MessageTranslationRealmModel::class.java).`in`("serializedMessageId", messageIds.toStrings().toTypedArray())
        }

    override fun storeMessageTranslation(messageId: MessageId, translatedBody: String): Completable =
        commitTransaction(defaultRealmType) { realm ->
            realm.copyToRealmOrUpdate(MessageTranslationRealmModel(messageId.toString(), translatedBody))
        }

    override fun removeMessageTranslation(messageId: MessageId): Completable =
        commitTransaction(defaultRealmType) { realm ->
            realm.where(MessageTranslationRealmModel::class.java)
                .equalTo("serializedMessageId", messageId.toString())
                .findAll()
                .deleteAllFromRealm()
        }

    override fun removeMessageTranslationsNotIn(messageIds: Collection<MessageId>): Completable =
        commitTransaction(defaultRealmType) { realm ->
            realm.where(MessageTranslationRealmModel::class.java)
                .not().`in`("serializedMessageId", messageIds.toStrings().toTypedArray())
                .findAll()
                .deleteAllFromRealm()
        }
}
