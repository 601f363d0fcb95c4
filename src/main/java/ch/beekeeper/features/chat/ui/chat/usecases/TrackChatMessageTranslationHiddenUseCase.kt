/*
 * Sends an analytics event when the translation of a chat message is hidden again. Chat metadata,
 * the message and the chat member ids are loaded in parallel through Single.zip, then mapped to
 * sender, attachment, link, tag and mention fields for ChatAnalytics. The send happens inside
 * Completable.fromAction, and onErrorComplete turns every upstream or tracking failure into
 * completion.
 */
package ch.beekeeper.features.chat.ui.chat.usecases

import ch.beekeeper.features.chat.analytics.ChatAnalytics
import ch.beekeeper.features.chat.data.dbmodels.getInnerText
import ch.beekeeper.features.chat.data.models.MessageId
import ch.beekeeper.features.chat.data.repositories.MessageRepository
import ch.beekeeper.sdk.core.domains.files.models.FileUsageType
import ch.beekeeper.sdk.core.preferences.UserPreferences
import ch.beekeeper.sdk.core.usecases.CompletableParamsUseCase
import ch.beekeeper.sdk.core.utils.LanguageUtils
import ch.beekeeper.sdk.core.utils.LinkUtils
import ch.beekeeper.sdk.ui.utils.html.getHtmlTags
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class TrackChatMessageTranslationHiddenUseCase @Inject constructor(
    private val messageRepository: MessageRepository,
    private val getChatMembersIdsUseCase: GetChatMembersIdsUseCase,
    private val trackingHelper: TrackingHelper,
    private val chatAnalytics: ChatAnalytics,
    private val preferences: UserPreferences,
    private val translationUtils: LanguageUtils,
) : CompletableParamsUseCase<TrackChatMessageTranslationHiddenUseCase.Params>() {

    /**
     * Evaluated from preferences at the moment the action runs and compared with senderUserId to
     * set isMessageSender.
     */
    private val currentUserId: String
        get() = preferences.userId

    override fun buildUseCase(params: Params): Completable {
        // The zipper forces the message to non-null with !!, so a missing message raises an
        // exception here that ends the chain through onErrorComplete without tracking.
        return Single.zip(
            trackingHelper.getChatMeta(params.messageId.chatId),
            messageRepository.getMessageById(params.messageId),
            getChatMembersIdsUseCase(GetChatMembersIdsUseCase.Params(params.messageId.chatId))
        ) { chatMeta, message, memberIds ->
            Triple(chatMeta, message!!, memberIds)
        }.flatMapCompletable { (chatMeta, message, memberIds) ->
            Completable.fromAction {
                // Compared once per FileUsageType constant below; a null attachment yields null,
                // which matches none, so all three content flags are false.
                val fileTypeAttachment = message.attachment?.usageType
                // Mention fields fall back to false when the message has no mentions, and
                // bodyLength falls back to 0 without inner text. containsChatNonMemberMention is
                // judged against the member ids loaded by the zip.
                chatAnalytics.trackChatMessageTranslationHidden(
                    isMessageSender = message.senderUserId == currentUserId,
                    chatType = chatMeta.chatType,
                    isMuted = chatMeta.isMuted,
                    isAdmin = chatMeta.isAdmin,
                    bodyLength = message.getInnerText()?.length ?: 0,
                    containsFile = fileTypeAttachment == FileUsageType.ATTACHMENT_FILE,
                    containsImage = fileTypeAttachment == FileUsageType.ATTACHMENT_IMAGE,
                    containsVoiceRecording = fileTypeAttachment == FileUsageType.VOICE_RECORDING,
                    linkCount = LinkUtils.parseLinks(message.getInnerText() ?: "").size,
                    targetLanguage = translationUtils.getTranslationTargetLanguage(),
                    tags = message.body?.getHtmlTags() ?: emptySet(),
                    isReply = message.isReply,
                    containsMention = message.mentions?.userIds?.isNotEmpty() ?: false,
                    containsAllMention = message.mentions?.containsAllMention ?: false,
                    containsChatNonMemberMention = message.mentions?.containsChatNonMemberMention(memberIds) ?: false,
                    containsIndividualMention = message.mentions?.containsIndividualMention ?: false
                )
            }
        }.onErrorComplete()  // do not notify about an error in tracking
    }

    data class Params(val messageId: MessageId)
}
