package ch.beekeeper.features.chat.workers.sending.usecases

import ch.beekeeper.features.chat.data.dbmodels.OutgoingChatMessageRealmModel
import ch.beekeeper.features.chat.data.models.OutgoingChatMessageStatus
import ch.beekeeper.features.chat.data.repositories.ChatRepository
import ch.beekeeper.features.chat.data.repositories.MessageRepository
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.features.chat.xmpp.dto.OutgoingMessage
import ch.beekeeper.sdk.core.domains.files.FileRepository
import ch.beekeeper.sdk.core.domains.files.models.FileUpload
import ch.beekeeper.sdk.core.usecases.SingleParamsUseCase
import ch.beekeeper.sdk.core.utils.Clock
import ch.beekeeper.sdk.core.utils.gson.GsonUtil
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

/**
 * Sends one queued message and tells what became of it: SENT, FAILED when its file could not be
 * uploaded, PENDING while its file is still uploading. A failed send errors, and the message stays
 * queued.
 */
class ProcessOutgoingMessageUseCase @Inject constructor(
    private val chatRepository: ChatRepository,
    private val messageRepository: MessageRepository,
    private val fileRepository: FileRepository,
    private val fileUploadToAttachmentUseCase: FileUploadToAttachmentUseCase,
    private val clock: Clock,
) : SingleParamsUseCase<ProcessOutgoingMessageUseCase.Params, OutgoingChatMessageStatus>() {

    override fun buildUseCase(params: Params): Single<OutgoingChatMessageStatus> {
        val message = params.message
        val fileUploadId = message.fileUploadId ?: return send(message, null).toSingleDefault(OutgoingChatMessageStatus.SENT)
        return fileRepository.getFileUpload(fileUploadId).flatMap { fileUpload ->
            when (fileUpload.status) {
                FileUpload.Status.DONE -> send(message, fileUpload).toSingleDefault(OutgoingChatMessageStatus.SENT)
                FileUpload.Status.FAILED, FileUpload.Status.CANCELLED -> Single.just(OutgoingChatMessageStatus.FAILED)
                else -> Single.just(OutgoingChatMessageStatus.PENDING)
            }
        }
    }

    /**
     * The local message id is the stanza id, so the message keeps its id once the server has it.
     */
    private fun send(message: OutgoingChatMessageRealmModel, fileUpload: FileUpload?): Completable = Completable.defer {
        val outgoingMessage = OutgoingMessage(
            stanzaId = message.messageId.localId,
            body = message.body,
            attachment = fileUploadToAttachmentUseCase(fileUpload),
            reply = message.reply?.let { GsonUtil.gson.toJsonTree(it).asJsonObject },
            mentions = message.mentions?.let { GsonUtil.gson.toJsonTree(it).asJsonObject },
            chatStateAddons = message.chatStateAddons.orEmpty(),
            messageAddons = message.messageAddons.orEmpty(),
        )
        when (val chatId = message.chatId) {
            is ChatId.UserChatId -> messageRepository.sendMessageToUser(chatId.userId, outgoingMessage)
            is ChatId.GroupChatId -> messageRepository.sendMessageToGroupChat(chatId.groupChatId, outgoingMessage)
        }
    }

    data class Params(val message: OutgoingChatMessageRealmModel)
}
