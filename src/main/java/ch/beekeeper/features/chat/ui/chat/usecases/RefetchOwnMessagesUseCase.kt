package ch.beekeeper.features.chat.ui.chat.usecases

import ch.beekeeper.features.chat.data.models.OutgoingChatMessageStatus
import ch.beekeeper.features.chat.data.repositories.MessageRepository
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.core.usecases.CompletableParamsUseCase
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Each own message of the chat that the server has taken (SENT) is fetched back from it and
 * stored, so it stays in the chat, deletable, once its queued copy is cleaned up.
 */
class RefetchOwnMessagesUseCase @Inject constructor(
    private val messageRepository: MessageRepository,
    private val scheduler: SchedulerProvider
) : CompletableParamsUseCase<RefetchOwnMessagesUseCase.Params>() {

    override fun buildUseCase(params: Params): Completable {
        val fetched = mutableSetOf<String>()
        return messageRepository.getObservableOutgoingMessages(params.chatId, OutgoingChatMessageStatus.SENT)
            .observeOn(scheduler.io())
            .concatMapCompletable { sent ->
                Observable.fromIterable(sent.map { it.messageId.localId }.filter(fetched::add))
                    .concatMapCompletable { stanzaId ->
                        messageRepository.fetchMessage(params.chatId, stanzaId)
                            .flatMapCompletable { messageRepository.storeMessages(listOf(it)) }
                            .doOnError { fetched.remove(stanzaId) }
                            .onErrorComplete()
                    }
            }
    }

    data class Params(val chatId: ChatId)
}
