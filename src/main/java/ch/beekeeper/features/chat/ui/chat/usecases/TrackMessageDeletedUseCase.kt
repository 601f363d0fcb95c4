/*
 * Records an analytics event describing a chat message when it is deleted. Chat metadata, the
 * message and the chat member ids are fetched together, then reduced to flags, counts and an age
 * that are handed to the chat analytics tracker. Any failure, including a missing message, ends
 * quietly, so the caller never sees an error from this tracking.
 */
package ch.beekeeper.features.chat.ui.chat.usecases

import ch.beekeeper.features.chat.analytics.ChatAnalytics
import ch.beekeeper.features.chat.data.dbmodels.getInnerText
import ch.beekeeper.features.chat.data.models.MessageId
import ch.beekeeper.features.chat.data.repositories.MessageRepository
import ch.beekeeper.sdk.core.domains.files.models.FileUsageType
import ch.beekeeper.sdk.core.usecases.CompletableParamsUseCase
import ch.beekeeper.sdk.core.utils.Clock
import ch.beekeeper.sdk.core.utils.LinkUtils
import ch.beekeeper.sdk.core.utils.extensions.until
import ch.beekeeper.sdk.ui.utils.html.getHtmlTags

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

/**
 * The clock supplies the current date against which the message age is measured.
 */
class TrackMessageDeletedUseCase @Inject constructor(
    private val messageRepository: MessageRepository,
    private val getChatMembersIdsUseCase: GetChatMembersIdsUseCase,
    private val trackingHelper: TrackingHelper,
    private val chatAnalytics: ChatAnalytics,
    private val clock: Clock
) : CompletableParamsUseCase<TrackMessageDeletedUseCase.Params>() {

    data class Params(val messageId: MessageId)

    /**
     * Single.zip emits only after all three lookups succeed. If any lookup fails, or the message
     * lookup yields null and the !! throws, onErrorComplete turns that error into normal
     * completion and no event is tracked. Exceptions thrown by the tracker itself are swallowed
     * the same way.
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
                // Each attachment flag checks one usage type, so at most one is true. For example,
                // a voice recording sets only containsVoiceRecording, and no attachment leaves all
                // three false. Null inner text gives a body length of 0, and null mentions make
                // every mention flag false.
                chatAnalytics.trackChatMessageDeleted(
                    chatType = chatMeta.chatType,
                    isMuted = chatMeta.isMuted,
                    isAdmin = chatMeta.isAdmin,
                    bodyLength = message.getInnerText()?.length ?: 0,
                    containsFile = message.attachment?.usageType == FileUsageType.ATTACHMENT_FILE,
                    containsImage = message.attachment?.usageType == FileUsageType.ATTACHMENT_IMAGE,
                    containsVoiceRecording = message.attachment?.usageType == FileUsageType.VOICE_RECORDING,
                    linkCount = LinkUtils.parseLinks(message.getInnerText().orEmpty()).size,
                    age = message.created.until(clock.date()),
                    tags = message.body?.let { getHtmlTags(it) } ?: emptySet(),
                    isReply = message.isReply,
                    containsMention = message.mentions?.userIds?.isNotEmpty() ?: false,
                    containsAllMention = message.mentions?.containsAllMention ?: false,
                    containsChatNonMemberMention = message.mentions?.containsChatNonMemberMention(chatMembersIds) ?: false,
                    containsIndividualMention = message.mentions?.containsIndividualMention ?: false
                )
            }
        }.onErrorComplete()
    }

}
