/*
 * Records the user's consent to inline message translations by delegating to the translation
 * repository; it takes no parameters and only completes or errors.
 */
package ch.beekeeper.features.chat.ui.chat.usecases

import ch.beekeeper.features.chat.data.repositories.MessageTranslationRepository
import ch.beekeeper.sdk.core.usecases.CompletableUseCase

import io.reactivex.Completable

import javax.inject.Inject

class TranslationConsentUseCase @Inject constructor(
    private val messageTranslationRepository: MessageTranslationRepository
) : CompletableUseCase() {

    override fun buildUseCase(): Completable =
        messageTranslationRepository.consentToInlineTranslations()

}
