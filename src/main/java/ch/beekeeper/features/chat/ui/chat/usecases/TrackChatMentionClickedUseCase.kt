/*
 * Looks up the chat's member ids and classifies the clicked user id against them. It then reads
 * the chat's group record and sends one mention-click event to ChatAnalytics.
 */
package ch.beekeeper.features.chat.ui.chat.usecases

import ch.beekeeper.features.chat.analytics.ChatAnalytics
import ch.beekeeper.features.chat.data.models.ChatType
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import io.reactivex.Completable
import javax.inject.Inject
import ly.iterative.itly.ChatMentionClicked

/**
 * Tracks a tap on a mention: of everyone, of a member of the chat or of someone else.
 */
class TrackChatMentionClickedUseCase @Inject constructor(
    private val getChatMembersIdsUseCase: GetChatMembersIdsUseCase,
    private val chatAnalytics: ChatAnalytics,
    private val trackingHelper: TrackingHelper
) {

    operator fun invoke(chatId: ChatId, userId: String): Completable =
        getChatMembersIdsUseCase(GetChatMembersIdsUseCase.Params(chatId)).flatMapCompletable { members ->
            val mentionType = when (userId) {
                // This branch is checked first, so the all-mention id is reported as ALL even if
                // the member list also contained it.
                IsMentionClickableUseCase.ALL_MENTION -> ChatMentionClicked.MentionType.ALL
                in members -> ChatMentionClicked.MentionType.MEMBER
                else -> ChatMentionClicked.MentionType.NON_MEMBER
            }
            // When the group record holds no value, the chat type falls back to ONE_ON_ONE.
            // Nothing here catches a failed lookup, so the error reaches the subscriber and no
            // event is sent.
            trackingHelper.getGroupChat(chatId).flatMapCompletable { group ->
                Completable.fromAction { chatAnalytics.trackMentionClicked(group.value?.type ?: ChatType.ONE_ON_ONE, mentionType) }
            }
        }
}
