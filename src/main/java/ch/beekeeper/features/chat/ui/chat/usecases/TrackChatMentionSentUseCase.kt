/*
 * Decides which mention types a sent message holds. It takes the chat type from the chat's
 * metadata and uses the chat's member ids to tell members from non-members. A message without
 * mentions ends before any lookup runs.
 */
package ch.beekeeper.features.chat.ui.chat.usecases

import ch.beekeeper.features.chat.analytics.ChatAnalytics
import ch.beekeeper.features.chat.data.models.Mentions
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.core.usecases.CompletableParamsUseCase
import io.reactivex.Completable
import io.reactivex.Single
import ly.iterative.itly.ChatMentionSent
import javax.inject.Inject

/**
 * Reports each kind of mention that a sent message holds: all, members and non-members.
 * Tracking errors never reach the caller.
 */
class TrackChatMentionSentUseCase @Inject constructor(
    private val chatAnalytics: ChatAnalytics,
    private val getChatMembersIdsUseCase: GetChatMembersIdsUseCase,
    private val trackingHelper: TrackingHelper
) : CompletableParamsUseCase<TrackChatMentionSentUseCase.Params>() {

    override fun buildUseCase(params: Params): Completable {
        val mentions = params.mentions ?: return Completable.complete()
        // For example, no all-mention and an empty userIds list leave nothing to report, so both
        // lookups are skipped.
        if (!mentions.containsAllMention && mentions.userIds.isEmpty()) return Completable.complete()
        // Both lookups run and their results are paired. A failure in either is swallowed by the
        // onErrorComplete below.
        return Single.zip(
            trackingHelper.getChatMeta(params.chatId),
            getChatMembersIdsUseCase(GetChatMembersIdsUseCase.Params(params.chatId)),
        ) { chatMeta, memberIds -> chatMeta to memberIds }
            .flatMapCompletable { (chatMeta, memberIds) ->
                Completable.fromAction {
                    // Each type is kept only when its condition holds. An all-mention plus one
                    // member id gives ALL and MEMBER, and NON_MEMBER is added only when
                    // containsChatNonMemberMention returns true, so there are at most three
                    // events.
                    val types = listOfNotNull(
                        ChatMentionSent.MentionType.ALL.takeIf { mentions.containsAllMention },
                        ChatMentionSent.MentionType.MEMBER.takeIf { mentions.userIds.any { it in memberIds } },
                        ChatMentionSent.MentionType.NON_MEMBER.takeIf { mentions.containsChatNonMemberMention(memberIds) },
                    )
                    // Every kept type is reported with the same chatType from the metadata.
                    types.forEach { chatAnalytics.trackChatMentionSent(chatMeta.chatType, it) }
                }
            }.onErrorComplete()
    }

    data class Params(val chatId: ChatId, val mentions: Mentions?)
}
