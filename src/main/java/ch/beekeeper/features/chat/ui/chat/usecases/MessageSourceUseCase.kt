package ch.beekeeper.features.chat.ui.chat.usecases

import ch.beekeeper.features.chat.data.dbmodels.ChatMessageRealmModel
import ch.beekeeper.features.chat.data.repositories.MessageRepository
import ch.beekeeper.features.chat.workers.sync.LoadingChatMonitor
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.core.usecases.ParamsUseCase
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Where the chat screen's messages come from: the stored messages of the chat, kept current, and
 * older pages fetched from the server as the user scrolls up.
 */
class MessageSourceUseCase @Inject constructor(
    private val messageRepository: MessageRepository,
    private val fetchMessagesUseCase: FetchMessagesUseCase,
    private val messagePaginatorFactory: MessagePaginatorFactory,
    private val loadingChatMonitor: LoadingChatMonitor,
    private val schedulerProvider: SchedulerProvider
) : ParamsUseCase<MessageSourceUseCase.Params, Observable<List<ChatMessageRealmModel>>>() {

    override fun buildUseCase(params: Params): Observable<List<ChatMessageRealmModel>> =
        messageRepository.getObservableMessages(params.chatId)

    /**
     * Fetches the messages around [stanzaId] (a message opened from a link or a push) and stores them.
     */
    fun loadAround(chatId: ChatId, stanzaId: String): Completable =
        fetchMessagesUseCase(FetchMessagesUseCase.Params(chatId, MessagePaginatorFactory.PAGE_SIZE, stanzaId))
            .flatMap { messageRepository.mergeOrReplaceMessages(chatId, it) }
            .ignoreElement()
            .compose(loadingChatMonitor.loadingTransformer(chatId, LoadingChatMonitor.LoadingDirection.BOTTOM))
            .subscribeOn(schedulerProvider.io())

    /**
     * Fetches the page before the oldest stored message, marking the chat as loading at the top.
     */
    fun loadOlder(chatId: ChatId): Completable =
        messagePaginatorFactory.create(chatId).loadOlder()
            .compose(loadingChatMonitor.loadingTransformer(chatId, LoadingChatMonitor.LoadingDirection.TOP))
            .subscribeOn(schedulerProvider.io())

    data class Params(val chatId: ChatId)
}
