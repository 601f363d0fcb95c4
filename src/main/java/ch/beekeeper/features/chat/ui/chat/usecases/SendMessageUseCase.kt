/*
 * buildUseCase first fetches the next message parameters for the chat, then creates the outgoing
 * message with their addons and the clock's time, clears the chat's stored addons, starts the
 * worker, and finally runs the sent-message and mention tracking. Each step starts only after the
 * previous one completes, so an error skips the rest, and the whole chain is subscribed on the io
 * scheduler.
 */
package ch.beekeeper.features.chat.ui.chat.usecases

import ch.beekeeper.features.chat.data.models.Mentions
import ch.beekeeper.features.chat.data.models.Reply
import ch.beekeeper.features.chat.data.repositories.ChatStateAddonRepository
import ch.beekeeper.features.chat.data.repositories.MessageRepository
import ch.beekeeper.features.chat.workers.sending.MessageSendingWorker
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.core.usecases.CompletableParamsUseCase
import ch.beekeeper.sdk.core.utils.Clock
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Queues a message (text, a file upload or both) with the chat's current state addons, starts the
 * sending worker, which sends what is queued, and tracks the message and its mentions.
 */
class SendMessageUseCase @Inject constructor(
    private val chatStateAddonRepository: ChatStateAddonRepository,
    private val messageRepository: MessageRepository,
    private val starter: MessageSendingWorker.Starter,
    private val scheduler: SchedulerProvider,
    private val getNextMessageParametersUseCase: GetNextMessageParametersUseCase,
    private val trackChatMessageSentUseCase: TrackChatMessageSentUseCase,
    private val trackChatMentionSentUseCase: TrackChatMentionSentUseCase,
    private val clock: Clock
) : CompletableParamsUseCase<SendMessageUseCase.Params>() {

    /**
     * The time is read inside flatMapCompletable, when the parameters arrive; the Completables
     * passed to andThen are built when buildUseCase runs but subscribed one by one. Example
     * tracking input: a text-only message gives false for file and false for reply.
     */
    override fun buildUseCase(params: Params): Completable =
        getNextMessageParametersUseCase(GetNextMessageParametersUseCase.Params(params.chatId))
            .flatMapCompletable { next ->
                messageRepository.createOutgoingMessage(
                    chatId = params.chatId,
                    body = params.body,
                    fileUploadId = params.fileUploadId,
                    chatStateAddons = next.chatStateAddons,
                    reply = params.reply,
                    mentions = params.mentions,
                    created = clock.date(),
                )
            }
            // An answer to a custom keyboard ends the chat's state: the bar goes back to the composer.
            .andThen(chatStateAddonRepository.storeChatStateAddons(params.chatId, emptyList()))
            .andThen(Completable.fromAction { starter.start() })
            .andThen(trackChatMessageSentUseCase(TrackChatMessageSentUseCase.Params(params.chatId, params.body, params.fileUploadId != null, params.reply != null, params.mentions)))
            .andThen(trackChatMentionSentUseCase(TrackChatMentionSentUseCase.Params(params.chatId, params.mentions)))
            .subscribeOn(scheduler.io())

    /**
     * Only chatId and body must be given, and the rest default to null; a file-only message passes
     * a null body with an upload id.
     */
    data class Params(
        val chatId: ChatId,
        val body: String?,
        val fileUploadId: String? = null,
        val reply: Reply? = null,
        val mentions: Mentions? = null,
    )
}
