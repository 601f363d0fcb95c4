/*
 * Archives or unarchives one chat through InboxRepository.archiveChats, wrapping its id in a
 * one-item list.
 */
package ch.beekeeper.features.chat.ui.chatdetails.usecases

import ch.beekeeper.features.chat.analytics.ChatAnalytics
import ch.beekeeper.features.chat.data.repositories.InboxRepository
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.core.usecases.CompletableParamsUseCase
import io.reactivex.Completable
import ly.iterative.itly.ChatArchived
import javax.inject.Inject

/**
 * Archives or unarchives one chat; archiving is tracked as coming from the chat's details.
 */
class ArchiveChatUseCase @Inject constructor(
    private val inboxRepository: InboxRepository,
    private val chatAnalytics: ChatAnalytics,
) : CompletableParamsUseCase<ArchiveChatUseCase.Params>() {

    override fun buildUseCase(params: Params): Completable =
        inboxRepository.archiveChats(params.archive, listOf(params.chatId)).doOnComplete {
            // Runs only after archiveChats completes, so a failed request tracks nothing, and
            // unarchiving is never tracked.
            if (params.archive) chatAnalytics.trackChatArchived(ChatArchived.TriggeredFrom.CHAT_INFO_WINDOW)
        }

    data class Params(val chatId: ChatId, val archive: Boolean)
}
