/*
 * Builds one message-sent analytics event per call from three sources. These are the chat's
 * metadata (type, muted, admin), the chat's member ids and the message params. Both lookups run
 * through Single.zip before the event is sent inside Completable.fromAction.
 */
package ch.beekeeper.features.chat.ui.chat.usecases

import ch.beekeeper.features.chat.analytics.ChatAnalytics
import ch.beekeeper.features.chat.data.models.Mentions
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.core.usecases.CompletableParamsUseCase
import ch.beekeeper.sdk.core.utils.LinkUtils
import ch.beekeeper.sdk.ui.utils.html.getHtmlTags
import ch.beekeeper.sdk.ui.utils.html.htmlSpanned
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

/**
 * Reports a sent message. Tracking errors never reach the caller.
 */
class TrackChatMessageSentUseCase @Inject constructor(
    private val getChatMembersIdsUseCase: GetChatMembersIdsUseCase,
    private val trackingHelper: TrackingHelper,
    private val chatAnalytics: ChatAnalytics
) : CompletableParamsUseCase<TrackChatMessageSentUseCase.Params>() {

    override fun buildUseCase(params: Params): Completable =
        Single.zip(
            trackingHelper.getChatMeta(params.chatId),
            getChatMembersIdsUseCase(GetChatMembersIdsUseCase.Params(params.chatId)),
        ) { chatMeta, memberIds -> chatMeta to memberIds }
            .flatMapCompletable { (chatMeta, memberIds) ->
                Completable.fromAction {
                    // A null body gives an empty text, so bodyLength is 0 and links are counted on
                    // empty text. Tags, below, also fall back to an empty set.
                    val text = params.body?.htmlSpanned()?.toString().orEmpty()
                    // When mentions is null, all four mention flags are false. containsMention
                    // looks only at userIds, so a message whose only mention is the all-mention
                    // reports containsMention false and containsAllMention true. containsImage and
                    // containsVoiceRecording are passed as false here.
                    chatAnalytics.trackChatMessageSent(
                        chatType = chatMeta.chatType,
                        isMuted = chatMeta.isMuted,
                        isAdmin = chatMeta.isAdmin,
                        bodyLength = text.length,
                        containsFile = params.hasFile,
                        containsImage = false,
                        containsVoiceRecording = false,
                        linkCount = LinkUtils.parseLinks(text).size,
                        tags = params.body?.let { getHtmlTags(it) } ?: emptySet(),
                        isReply = params.isReply,
                        containsMention = params.mentions?.userIds?.isNotEmpty() ?: false,
                        containsAllMention = params.mentions?.containsAllMention ?: false,
                        containsChatNonMemberMention = params.mentions?.containsChatNonMemberMention(memberIds) ?: false,
                        containsIndividualMention = params.mentions?.containsIndividualMention ?: false,
                    )
                }
            }.onErrorComplete()

    /**
     * hasFile and isReply are passed to the event unchanged, and chatId drives both lookups.
     */
    data class Params(
        val chatId: ChatId,
        val body: String?,
        val hasFile: Boolean,
        val isReply: Boolean,
        val mentions: Mentions?,
    )
}
