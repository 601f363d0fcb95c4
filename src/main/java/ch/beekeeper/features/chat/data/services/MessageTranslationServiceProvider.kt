package ch.beekeeper.features.chat.data.services

import ch.beekeeper.features.chat.data.models.MessageId
import ch.beekeeper.features.chat.data.services.exceptions.ConsentRequiredException
import ch.beekeeper.sdk.core.client.v2.APIManager
import ch.beekeeper.sdk.core.client.v2.BeekeeperClient
import ch.beekeeper.sdk.core.client.v2.BeekeeperServiceException
import ch.beekeeper.sdk.core.client.v2.services.BaseServiceProvider
import io.reactivex.Completable
import io.reactivex.Single
import java.net.HttpURLConnection
import javax.inject.Inject

class MessageTranslationServiceProvider @Inject constructor(
    apiManager: APIManager,
    client: BeekeeperClient,
) : BaseServiceProvider<MessageTranslationService>(apiManager, client, MessageTranslationService::class.java) {

    /**
     * A refusal for missing consent becomes a [ConsentRequiredException].
     */
    fun fetchMessageTranslation(messageId: MessageId): Single<MessageTranslationService.MessageTranslationDTO> =
        call(service.getMessageTranslation(messageId.chatId.toString(), messageId.localId), handleAuthErrors = false)
            .onErrorResumeNext { error ->
                Single.error(
                    if (error is BeekeeperServiceException && error.code == HttpURLConnection.HTTP_FORBIDDEN) ConsentRequiredException() else error
                )
            }

    fun consentToInlineTranslations(): Completable = call(service.consentToInlineTranslations()).ignoreElement()
}
