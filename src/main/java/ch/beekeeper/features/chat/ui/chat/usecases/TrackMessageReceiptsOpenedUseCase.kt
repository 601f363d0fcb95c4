/*
 * Records an analytics event when the read receipts of a chat message are opened. Chat metadata,
 * the message and the chat member ids are fetched together, reduced to message flags and counts,
 * and sent to the chat analytics tracker. This event carries no message age, so no clock is
 * needed, and every failure is swallowed.
 */
package ch.beekeeper.features.chat.ui.chat.usecases

import ch.beekeeper.features.chat.analytics.ChatAnalytics
import ch.beekeeper.features.chat.data.dbmodels.getInnerText
import ch.beekeeper.features.chat.data.models.MessageId
import ch.beekeeper.features.chat.data.repositories.MessageRepository
import ch.beekeeper.sdk.core.domains.files.models.FileUsageType
import ch.beekeeper.sdk.core.usecases.CompletableParamsUseCase
import ch.beekeeper.sdk.core.utils.LinkUtils
import ch.beekeeper.sdk.ui.utils.html.getHtmlTags

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

class TrackMessageReceiptsOpenedUseCase @Inject constructor(
    private val messageRepository: MessageRepository,
    private val getChatMembersIdsUseCase: GetChatMembersIdsUseCase,
    private val trackingHelper: TrackingHelper,
    private val chatAnalytics: ChatAnalytics,
) : CompletableParamsUseCase<TrackMessageReceiptsOpenedUseCase.Params>() {

    data class Params(val messageId: MessageId)

    /**
     * No event is sent unless all three zipped lookups succeed. A failed lookup, or a null message
     * tripping the !!, becomes an error that onErrorComplete converts into plain completion.
     */
    override fun buildUseCase(params: Params): Completable {
        return Single.zip(
            trackingHelper.getChatMeta(params.messageId.chatId),
            messageRepository.getMessageById(params.messageId),
            getChatMembersIdsUseCase.invoke(
                GetChatMembersIdsUseCase.Params(params.messageId.chatId)
            )
        ) { chatMeta, message, chatMembersIds ->
            Triple(chatMeta, message!!, chatMembersIds)
        }.flatMapCompletable { (chatMeta, message, chatMembersIds) ->
            Completable.fromAction {
                // The chat member ids are used only by the check for mentions of chat non-members.
                // With no attachment, all three attachment flags are false, and with null
                // mentions, all four mention flags are false.
                chatAnalytics.trackChatMessageMessageReceiptsOpened(
                    chatType = chatMeta.chatType,
                    isMuted = chatMeta.isMuted,
                    isAdmin = chatMeta.isAdmin,
                    bodyLength = message.getInnerText()?.length ?: 0,
                    containsFile = message.attachment?.usageType == FileUsageType.ATTACHMENT_FILE,
                    containsImage = message.attachment?.usageType == FileUsageType.ATTACHMENT_IMAGE,
                    containsVoiceRecording = message.attachment?.usageType == FileUsageType.VOICE_RECORDING,
                    linkCount = LinkUtils.parseLinks(message.getInnerText().orEmpty()).size,
                    tags = message.body?.let { getHtmlTags(it) } ?: emptySet(),
                    isReply = message.isReply,
                    containsMention = message.mentions?.userIds?.isNotEmpty() ?: false,
                    containsIndividualMention = message.mentions?.containsIndividualMention ?: false,
                    containsChatNonMemberMention = message.mentions?.containsChatNonMemberMention(chatMembersIds) ?: false,
                    containsAllMention = message.mentions?.containsAllMention  ?: false
                )
            }
        }.onErrorComplete()
    }

}
