package ch.beekeeper.features.chat.ui.inbox.usecases

import ch.beekeeper.features.chat.data.repositories.InboxRepository
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.core.usecases.CompletableParamsUseCase
import io.reactivex.Completable
import javax.inject.Inject
import kotlin.time.Duration

/**
 * Mutes chats for [Params.mutedFor] at once locally and on the chat server; a zero duration
 * unmutes them.
 */
class MuteUseCase @Inject constructor(
    private val inboxRepository: InboxRepository,
) : CompletableParamsUseCase<MuteUseCase.Params>() {

    override fun buildUseCase(params: Params): Completable =
        inboxRepository.muteChats(params.mutedFor, params.chatIds)

    data class Params(val chatIds: Collection<ChatId>, val mutedFor: Duration)
}
