/*
 * Records an analytics event when a chat message is translated, built from the chat's metadata,
 * the message itself and the chat's member ids. The three sources are fetched together with
 * Single.zip, and the combined result is turned into flags and counts. The event is sent inside a
 * Completable that runs on subscription. Any failure along the way ends as plain completion, so
 * callers never see tracking errors.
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

class TrackChatMessageTranslatedUseCase @Inject constructor(
    private val messageRepository: MessageRepository,
    private val getChatMembersIdsUseCase: GetChatMembersIdsUseCase,
    private val trackingHelper: TrackingHelper,
    private val chatAnalytics: ChatAnalytics,
    private val preferences: UserPreferences,
    private val translationUtils: LanguageUtils,
) : CompletableParamsUseCase<TrackChatMessageTranslatedUseCase.Params>() {

    /**
     * Read from preferences each time it is accessed, so the sender comparison uses the user id
     * current when the event is built.
     */
    private val currentUserId: String
        get() = preferences.userId

    override fun buildUseCase(params: Params): Completable {
        // zip emits only once all three sources succeed; if any one fails, or the message is null
        // and the !! throws, the error flows to onErrorComplete and no event is sent.
        return Single.zip(
            trackingHelper.getChatMeta(params.messageId.chatId),
            messageRepository.getMessageById(params.messageId),
            getChatMembersIdsUseCase(GetChatMembersIdsUseCase.Params(params.messageId.chatId))
        ) { chatMeta, message, memberIds ->
            Triple(chatMeta, message!!, memberIds)
        }.flatMapCompletable { (chatMeta, message, memberIds) ->
            Completable.fromAction {
                // One usage type is compared against three constants, so at most one of the file,
                // image and voice flags is true; for example VOICE_RECORDING sets only
                // containsVoiceRecording, and no attachment leaves all three false.
                val fileTypeAttachment = message.attachment?.usageType
                chatAnalytics.trackChatMessageTranslated(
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
