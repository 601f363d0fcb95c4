/*
 * buildUseCase turns each upload id into one SendMessageUseCase call and chains the calls with
 * Completable.concat, so a multi-file send becomes single-file sends run one after another.
 */
package ch.beekeeper.features.chat.ui.chat.usecases

import ch.beekeeper.features.chat.data.models.Mentions
import ch.beekeeper.features.chat.data.models.Reply
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.core.usecases.CompletableParamsUseCase
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Sends one message per uploaded file, in order; the first one carries the caption and the reply.
 */
class SendFileMessagesUseCase @Inject constructor(
    private val sendMessageUseCase: SendMessageUseCase
) : CompletableParamsUseCase<SendFileMessagesUseCase.Params>() {

    override fun buildUseCase(params: Params): Completable =
        Completable.concat(
            params.fileUploadIds.mapIndexed { index, fileUploadId ->
                val first = index == 0
                // Example: ids a, b and c with caption "hi" send a with "hi", the reply and the
                // mentions, and send b and c with a null body, reply and mentions; a failed send
                // stops the rest, and an empty list completes with nothing sent.
                sendMessageUseCase(
                    SendMessageUseCase.Params(
                        chatId = params.chatId,
                        body = params.caption.takeIf { first },
                        fileUploadId = fileUploadId,
                        reply = params.reply.takeIf { first },
                        mentions = params.mentions.takeIf { first },
                    )
                )
            }
        )

    data class Params(
        val chatId: ChatId,
        val fileUploadIds: List<String>,
        val caption: String?,
        val reply: Reply?,
        val mentions: Mentions? = null,
    )
}
