/*
 * Reports a chat-opened analytics event from the chat's metadata alone: TrackingHelper supplies
 * the metadata, and its chat type, muted, admin, archived and unread flags are passed to
 * ChatAnalytics when the returned Completable is subscribed.
 */
package ch.beekeeper.features.chat.ui.chat.usecases

import ch.beekeeper.features.chat.analytics.ChatAnalytics
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.core.usecases.CompletableParamsUseCase
import io.reactivex.Completable
import javax.inject.Inject

class TrackChatOpenedUseCase @Inject constructor(
    private val trackingHelper: TrackingHelper,
    private val chatAnalytics: ChatAnalytics,
) : CompletableParamsUseCase<TrackChatOpenedUseCase.Params>() {

    override fun buildUseCase(params: Params): Completable {
        // If loading the metadata or sending the event fails, onErrorComplete completes the chain
        // instead of emitting an error.
        return trackingHelper.getChatMeta(params.chatId).flatMapCompletable { chatMeta ->
            Completable.fromAction {
                chatAnalytics.trackChatOpened(
                    chatType = chatMeta.chatType,
                    isMuted = chatMeta.isMuted,
                    isAdmin = chatMeta.isAdmin,
                    isArchived = chatMeta.isArchived,
                    isUnread = chatMeta.isUnread
                )
            }
        }.onErrorComplete() // do not notify on error in tracking
    }

    data class Params(val chatId: ChatId)
}
