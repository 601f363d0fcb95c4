/*
 * Translates one chat message. It writes an empty translation entry, fetches the translation,
 * stores its translated body and then records a tracking event. A successful run completes without
 * a value. A DialogConfig is emitted only when the fetch chain fails with
 * ConsentRequiredException. On any failure the stored translation is removed first. A consent
 * error then becomes the consent dialog, while other errors reach the caller unchanged.
 */
package ch.beekeeper.features.chat.ui.chat.usecases

import ch.beekeeper.features.chat.R
import ch.beekeeper.features.chat.data.models.MessageId
import ch.beekeeper.features.chat.data.repositories.MessageTranslationRepository
import ch.beekeeper.features.chat.data.services.exceptions.ConsentRequiredException
import ch.beekeeper.sdk.core.usecases.ParamsUseCase
import ch.beekeeper.sdk.core.utils.extensions.onSpecificErrorResumeNext
import ch.beekeeper.sdk.ui.dialogs.configs.AlertDialogConfig
import ch.beekeeper.sdk.ui.dialogs.configs.DialogConfig
import ch.beekeeper.sdk.ui.utils.localization.StringResLocalizable

import io.reactivex.Maybe

import javax.inject.Inject

class TranslateMessageUseCase @Inject constructor(
    private val messageTranslationRepository: MessageTranslationRepository,
    private val trackChatMessageTranslatedUseCase: TrackChatMessageTranslatedUseCase
) : ParamsUseCase<TranslateMessageUseCase.Params, Maybe<DialogConfig>>() {

    companion object {
        /**
         * Identifies the consent dialog built by createConsentDialog.
         */
        const val DIALOG_ID = "translations_consent"
    }

    data class Params(val messageId: MessageId)

    override fun buildUseCase(params: Params): Maybe<DialogConfig> {
        /**
         * This write completes before the fetch runs because of the andThen chain. It is undone by
         * removeMessageTranslation if any later step fails.
         */
        val start = messageTranslationRepository.storeMessageTranslation(params.messageId, "")
        val download = messageTranslationRepository.fetchMessageTranslation(params.messageId)

        return start
            .andThen(
                download.flatMapCompletable { dto ->
                    messageTranslationRepository.storeMessageTranslation(params.messageId, dto.translatedBody)
                }
            )
            .andThen(trackChatMessageTranslatedUseCase.invoke(TrackChatMessageTranslatedUseCase.Params(params.messageId)))
            .toMaybe<DialogConfig>()

            // if anything went wrong during translation, cancel it
            .onErrorResumeNext { error: Throwable ->
                messageTranslationRepository
                    .removeMessageTranslation(params.messageId)
                    .andThen(Maybe.error(error))
            }

            .onSpecificErrorResumeNext(ConsentRequiredException::class.java) {
                // This runs only after the removal above has finished, because that handler
                // rethrows the original error. A consent failure therefore leaves no stored
                // translation behind.
                Maybe.just(createConsentDialog(params))
            }
    }

    /**
     * OK/Cancel alert that carries the message id as its data.
     */
    private fun createConsentDialog(params: Params): DialogConfig =
        AlertDialogConfig(
            dialogId = DIALOG_ID,
            message = StringResLocalizable(R.string.dialog_body_translation_consent),
            positiveButton = StringResLocalizable(R.string.btn_ok),
            negativeButton = StringResLocalizable(R.string.btn_cancel),
            data = params.messageId,
            title = StringResLocalizable(R.string.dialog_title_translation_consent)
        )
}
