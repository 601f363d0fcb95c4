package ch.beekeeper.features.chat.data.repositories

import ch.beekeeper.features.chat.data.daos.MessageTranslationDAO
import ch.beekeeper.features.chat.data.dbmodels.MessageTranslationRealmModel
import ch.beekeeper.features.chat.data.models.MessageId
import ch.beekeeper.features.chat.data.services.MessageTranslationService
import ch.beekeeper.features.chat.data.services.MessageTranslationServiceProvider
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class MessageTranslationRepository @Inject constructor(
    private val messageTranslationDAO: MessageTranslationDAO,
    private val messageTranslationService: MessageTranslationServiceProvider,
) {

    fun fetchMessageTranslation(messageId: MessageId): Single<MessageTranslationService.MessageTranslationDTO> =
        messageTranslationService.fetchMessageTranslation(messageId)

    fun consentToInlineTranslations(): Completable = messageTranslationService.consentToInlineTranslations()

    fun getObservableMessageTranslations(messageIds: Collection<MessageId>): Observable<List<MessageTranslationRealmModel>> =
        messageTranslationDAO.getObservableMessageTranslations(messageIds)

    fun storeMessageTranslation(messageId: MessageId, translatedBody: String): Completable =
        messageTranslationDAO.storeMessageTranslation(messageId, translatedBody)

    fun removeMessageTranslation(messageId: MessageId): Completable = messageTranslationDAO.removeMessageTranslation(messageId)

    fun removeMessageTranslationsNotIn(messageIds: Collection<MessageId>): Completable =
        messageTranslationDAO.removeMessageTranslationsNotIn(messageIds)
}
