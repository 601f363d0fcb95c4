/*
 * Loads a page of chat messages once the XMPP connection is available. buildUseCase first waits on
 * the connection monitor, turning its TimeoutException into an XMPPTimeoutException, and then runs
 * one of two fetches. With no anchor it does a plain repository fetch. With an anchor stanza id it
 * runs two repository requests, one for older and one for newer messages, and joins their results
 * into one list.
 */
package ch.beekeeper.features.chat.ui.chat.usecases

import ch.beekeeper.features.chat.data.repositories.MessageRepository
import ch.beekeeper.features.chat.xmpp.XMPPConnectionMonitor
import ch.beekeeper.features.chat.xmpp.XMPPTimeoutException
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.features.chat.xmpp.dto.MessageDTO
import ch.beekeeper.sdk.core.usecases.ParamsUseCase
import ch.beekeeper.sdk.core.utils.extensions.onSpecificErrorResumeNext
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import io.reactivex.Completable
import io.reactivex.Single
import java.util.concurrent.TimeoutException
import javax.inject.Inject

class FetchMessagesUseCase @Inject constructor(
    private val messageRepository: MessageRepository,
    private val xmppConnectionMonitor: XMPPConnectionMonitor,
    private val schedulerProvider: SchedulerProvider
) : ParamsUseCase<FetchMessagesUseCase.Params, Single<List<MessageDTO>>>() {

    /**
     * andThen subscribes to the fetch only after the wait completes, so if the wait fails no fetch
     * is made and the Single fails with that error.
     */
    override fun buildUseCase(params: Params): Single<List<MessageDTO>> =
        waitForConnection().andThen(fetchMessages(params))

    private fun fetchMessages(params: Params): Single<List<MessageDTO>> =
        if (params.initialMessageStanzaId != null) {
            fetchMessagesAroundStanzaId(
                chatId = params.chatId,
                limit = params.limit,
                initialMessageStanzaId = params.initialMessageStanzaId
            )
        } else {
            messageRepository.fetchMessages(
                chatId = params.chatId,
                limit = params.limit
            )
        }

    // Combines the messages before and from the given stanza id into a single list.
    private fun fetchMessagesAroundStanzaId(
        chatId: ChatId,
        limit: Int,
        initialMessageStanzaId: String
    ): Single<List<MessageDTO>> {
        val beforeSingle = fetchMessagesBefore(
            chatId = chatId,
            limit = limit,
            beforeMessageStanzaId = initialMessageStanzaId
        )

        val fromSingle = fetchMessagesFrom(
            chatId = chatId,
            limit = limit,
            fromMessageStanzaId = initialMessageStanzaId
        )

        // zip emits only when both requests succeed and fails if either fails. Older messages come
        // first. Both halves use the same limit, so a limit of 20 can request up to 40 messages in
        // total.
        return Single.zip(beforeSingle, fromSingle) { olderMessages, newerMessages ->
            olderMessages.plus(newerMessages)
        }
    }

    /**
     * Keeps only the data of the repository result and drops its other fields.
     */
    private fun fetchMessagesBefore(
        chatId: ChatId,
        limit: Int,
        beforeMessageStanzaId: String
    ): Single<List<MessageDTO>> =
        messageRepository.fetchMessagesBefore(
            chatId = chatId,
            limit = limit,
            beforeStanzaId = beforeMessageStanzaId
        ).map { it.data }

    private fun fetchMessagesFrom(
        chatId: ChatId,
        limit: Int,
        fromMessageStanzaId: String
    ): Single<List<MessageDTO>> =
        messageRepository.fetchMessagesFrom(
            chatId = chatId,
            limit = limit,
            fromStanzaId = fromMessageStanzaId
        ).map { it.data }

    /**
     * The wait runs on the io scheduler, and a TimeoutException from it is replaced by an
     * XMPPTimeoutException carrying a fetch-specific message.
     */
    private fun waitForConnection() =
        xmppConnectionMonitor.waitForConnection(
            schedulerProvider.io()
        ).onSpecificErrorResumeNext(
            errorClass = TimeoutException::class.java,
            action = { Completable.error(XMPPTimeoutException("Failed to fetch messages")) }
        )

    /**
     * A null initialMessageStanzaId means the plain fetch with no anchor, and limit is passed
     * unchanged to every repository call.
     */
    data class Params(
        val chatId: ChatId,
        val limit: Int,
        val initialMessageStanzaId: String?
    )
}
