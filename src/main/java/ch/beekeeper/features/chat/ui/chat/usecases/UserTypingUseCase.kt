/*
 * Sends the user's typing state for a chat through TypingNotificationRepository, on the io
 * scheduler, as a Completable that never fails.
 */
package ch.beekeeper.features.chat.ui.chat.usecases

import ch.beekeeper.features.chat.data.repositories.TypingNotificationRepository
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.core.preferences.UserPreferences
import ch.beekeeper.sdk.core.usecases.CompletableParamsUseCase
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Tells the chat's other members whether the user is typing.
 */
class UserTypingUseCase @Inject constructor(
    private val typingNotificationRepository: TypingNotificationRepository,
    private val userPreferences: UserPreferences,
    private val scheduler: SchedulerProvider
) : CompletableParamsUseCase<UserTypingUseCase.Params>() {

    /**
     * onErrorComplete drops a failed send, so callers see completion either way. subscribeOn takes
     * effect wherever it sits in the chain, so the send starts on io.
     */
    override fun buildUseCase(params: Params): Completable =
        typingNotificationRepository.sendTypingNotification(params.chatId, params.isTyping)
            .onErrorComplete()
            .subscribeOn(scheduler.io())

    data class Params(val chatId: ChatId, val isTyping: Boolean)
}
