/*
 * Turns one message id into one context-menu analytics event. Three Singles are zipped: the chat's
 * tracked flags from TrackingHelper, the stored message, and the chat's member ids. The resulting
 * Triple is destructured into a single ChatAnalytics call. The message's inner text feeds the
 * length and the link count, and its attachment usage type sets the three contains-flags. The
 * member ids are used only in the non-member-mention check.
 */
package ch.beekeeper.features.chat.ui.chat.usecases

import ch.beekeeper.features.chat.analytics.ChatAnalytics
import ch.beekeeper.features.chat.data.dbmodels.getInnerText
import ch.beekeeper.features.chat.data.models.MessageId
import ch.beekeeper.features.chat.data.repositories.MessageRepository
import ch.beekeeper.sdk.core.domains.files.models.FileUsageType
import ch.beekeeper.sdk.core.preferences.UserPreferences
import ch.beekeeper.sdk.core.usecases.CompletableParamsUseCase
import ch.beekeeper.sdk.core.utils.LinkUtils
import ch.beekeeper.sdk.ui.utils.html.getHtmlTags
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

/**
 * Reports that a message's context menu was opened by a long press. Like the other message events,
 * a failed lookup or tracking call completes silently with no event.
 */
class TrackMessageContextMenuUseCase @Inject constructor(
    private val userPreferences: UserPreferences,
    private val messageRepository: MessageRepository,
    private val getChatMembersIdsUseCase: GetChatMembersIdsUseCase,
    private val trackingHelper: TrackingHelper,
    private val chatAnalytics: ChatAnalytics
) : CompletableParamsUseCase<TrackMessageContextMenuUseCase.Params>() {

    /**
     * The chat id inside the message id drives both the chat-meta lookup and the member-ids
     * lookup.
     */
    data class Params(val messageId: MessageId)

    /**
     * Single.zip emits only after all three lookups have each emitted. The message!! inside the
     * zipper turns a null message into an error, and onErrorComplete then ends it as a plain
     * completion.
     */
    override fun buildUseCase(params: Params): Completable =
        Single.zip(
            trackingHelper.getChatMeta(params.messageId.chatId),
            messageRepository.getMessageById(params.messageId),
            getChatMembersIdsUseCase(GetChatMembersIdsUseCase.Params(params.messageId.chatId))
        ) { chatMeta, message, memberIds ->
            Triple(chatMeta, message!!, memberIds)
        }.flatMapCompletable { (chatMeta, message, memberIds) ->
            Completable.fromAction {
                // Read once so that the file, image and voice flags all test the same value; with
                // no attachment it is null and all three flags are false.
                val fileTypeAttachment = message.attachment?.usageType
                // Runs inside fromAction, so an exception from the analytics call also ends in
                // onErrorComplete. Missing text counts as length 0, and missing mentions count as
                // false for each mention flag. For example, a reply holding an image, with no text
                // and no mentions, reports bodyLength 0, containsImage true and isReply true.
                chatAnalytics.trackChatMessageContextMenuOpened(
                    isMessageSender = message.senderUserId == userPreferences.userId,
                    chatType = chatMeta.chatType,
                    isMuted = chatMeta.isMuted,
                    isAdmin = chatMeta.isAdmin,
                    bodyLength = message.getInnerText()?.length ?: 0,
                    containsFile = fileTypeAttachment == FileUsageType.ATTACHMENT_FILE,
                    containsImage = fileTypeAttachment == FileUsageType.ATTACHMENT_IMAGE,
                    containsVoiceRecording = fileTypeAttachment == FileUsageType.VOICE_RECORDING,
                    linkCount = LinkUtils.parseLinks(message.getInnerText().orEmpty()).size,
                    tags = message.body?.getHtmlTags() ?: emptySet(),
                    isReply = message.isReply,
                    containsMention = message.mentions?.userIds?.isNotEmpty() ?: false,
                    containsAllMention = message.mentions?.containsAllMention ?: false,
                    containsChatNonMemberMention = message.mentions?.containsChatNonMemberMention(memberIds) ?: false,
                    containsIndividualMention = message.mentions?.containsIndividualMention ?: false
                )
            }
        }.onErrorComplete()
}
