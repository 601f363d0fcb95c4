/*
 * Turns each list of translations that the repository emits for the given ids into a map from the
 * serialized message id to the translated body.
 */
package ch.beekeeper.features.chat.ui.chat.usecases

import ch.beekeeper.features.chat.data.models.MessageId
import ch.beekeeper.features.chat.data.repositories.MessageTranslationRepository
import ch.beekeeper.sdk.core.usecases.ParamsUseCase
import io.reactivex.Observable
import javax.inject.Inject

/**
 * The stored translations of the given messages, by message id string, again on every change.
 */
class ObserveMessageTranslationsUseCase @Inject constructor(
    private val messageTranslationRepository: MessageTranslationRepository
) : ParamsUseCase<ObserveMessageTranslationsUseCase.Params, Observable<Map<String, String>>>() {

    /**
     * A message without a stored translation has no key. If two entries share a serialized id,
     * associate keeps the later one.
     */
    override fun buildUseCase(params: Params): Observable<Map<String, String>> =
        messageTranslationRepository.getObservableMessageTranslations(params.messageIds)
            .map { translations -> translations.associate { it.serializedMessageId to it.translatedBody } }

    data class Params(val messageIds: Collection<MessageId>)
}
