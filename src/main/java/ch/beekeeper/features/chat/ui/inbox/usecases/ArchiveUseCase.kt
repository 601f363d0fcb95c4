/*
 * A single repository call archives or unarchives the chats. Only when that call completes are
 * analytics recorded, one event per chat id, each marked as triggered from the inbox.
 */
package ch.beekeeper.features.chat.ui.inbox.usecases

import ch.beekeeper.features.chat.analytics.ChatAnalytics
import ch.beekeeper.features.chat.data.repositories.InboxRepository
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.core.usecases.CompletableParamsUseCase
import io.reactivex.Completable
import ly.iterative.itly.ChatArchived
import javax.inject.Inject

/**
 * Archives (or unarchives) chats from the inbox list; each archived chat is tracked.
 */
class ArchiveUseCase @Inject constructor(
    private val inboxRepository: InboxRepository,
    private val chatAnalytics: ChatAnalytics,
) : CompletableParamsUseCase<ArchiveUseCase.Params>() {

    override fun buildUseCase(params: Params): Completable =
        inboxRepository.archiveChats(params.archive, params.chatIds)
            .doOnComplete {
                // Unarchiving records nothing, and a failed repository call skips tracking,
                // because doOnComplete runs only on success.
                if (params.archive) {
                    // Counts by collection size, so three ids give three identical events,
                    // duplicate ids included.
                    repeat(params.chatIds.size) { chatAnalytics.trackChatArchived(ChatArchived.TriggeredFrom.INBOX) }
                }
            }

    /**
     * archive defaults to true, so passing only chat ids archives them.
     */
    data class Params(val chatIds: Collection<ChatId>, val archive: Boolean = true)
}
