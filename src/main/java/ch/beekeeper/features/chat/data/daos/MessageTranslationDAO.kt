package ch.beekeeper.features.chat.data.daos

import ch.beekeeper.features.chat.data.dbmodels.MessageTranslationRealmModel
import ch.beekeeper.features.chat.data.models.MessageId
import io.reactivex.Completable
import io.reactivex.Observable

interface MessageTranslationDAO {

    fun getObservableMessageTranslations(messageIds: Collection<MessageId>): Observable<List<MessageTranslationRealmModel>>

    fun storeMessageTranslation(messageId: MessageId, translatedBody: String): Completable

    fun removeMessageTranslation(messageId: MessageId): Completable

    /**
     * Drops the translations of messages that are no longer stored.
     */
    fun removeMessageTranslationsNotIn(messageIds: Collection<MessageId>): Completable
}
