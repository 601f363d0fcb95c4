/*
 * Adapts the inbox repository's multi-chat mute call so that it works on one chat per Completable.
 */
package ch.beekeeper.features.chat.ui.chatdetails.usecases

import ch.beekeeper.features.chat.data.repositories.InboxRepository
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.core.usecases.CompletableParamsUseCase
import io.reactivex.Completable
import javax.inject.Inject
import kotlin.time.Duration

/**
 * Mutes one chat for a duration; a zero duration unmutes it.
 */
class MuteChatUseCase @Inject constructor(
    private val inboxRepository: InboxRepository,
) : CompletableParamsUseCase<MuteChatUseCase.Params>() {

    /**
     * The duration is passed through unchanged; ChatDetailsViewModel sends Duration.ZERO to unmute
     * and a menu option's duration to mute.
     */
    override fun buildUseCase(params: Params): Completable = inboxRepository.muteChats(params.duration, listOf(params.chatId))

    data class Params(val chatId: ChatId, val duration: Duration)
}
