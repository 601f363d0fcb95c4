/*
 * Runs the opening load of a chat as one Rx chain. It reads the stored unread marker and fetches
 * and stores a marker only when nothing is stored. It then waits for the XMPP connection and
 * fetches the newest messages, which are merged into the store. Last, it reads the marker through
 * GetUnreadMarkerUseCase. Each step is subscribed only after the step before it completes, so the
 * marker that is returned is read after the merge.
 */
package ch.beekeeper.features.chat.ui.chat.usecases

import ch.beekeeper.features.chat.data.models.UnreadMarker
import ch.beekeeper.features.chat.data.repositories.MessageRepository
import ch.beekeeper.features.chat.data.repositories.UnreadMarkerRepository
import ch.beekeeper.features.chat.usecases.unreadmarker.FetchAndStoreUnreadMarkerUseCase
import ch.beekeeper.features.chat.usecases.unreadmarker.GetUnreadMarkerUseCase
import ch.beekeeper.features.chat.workers.sync.LoadingChatMonitor
import ch.beekeeper.features.chat.xmpp.XMPPConnectionMonitor
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.core.usecases.SingleParamsUseCase
import ch.beekeeper.sdk.core.utils.Optional
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

/**
 * The first load of an opened chat: its unread marker is fetched when none is stored yet, then the
 * newest messages are fetched and stored, while the chat shows as loading at the bottom. Gives
 * the unread marker the screen starts from.
 */
class ChatBootstrappingUseCase @Inject constructor(
    private val messageRepository: MessageRepository,
    private val xmppConnectionMonitor: XMPPConnectionMonitor,
    private val schedulerProvider: SchedulerProvider,
    private val loadingChatMonitor: LoadingChatMonitor,
    private val unreadMarkerRepository: UnreadMarkerRepository,
    private val fetchAndStoreUnreadMarkerUseCase: FetchAndStoreUnreadMarkerUseCase,
    private val getUnreadMarkerUseCase: GetUnreadMarkerUseCase,
) : SingleParamsUseCase<ChatBootstrappingUseCase.Params, Optional<UnreadMarker>>() {

    companion object {
        /**
         * Passed as the count to fetchMessages, so opening a chat asks the server for its 50
         * newest messages.
         */
        const val INITIAL_MESSAGE_COUNT = 50
    }

    /**
     * The loading transformer wraps everything up to the merge, and subscribeOn moves that part
     * onto the io scheduler. The final marker read is chained after that part.
     */
    override fun buildUseCase(params: Params): Single<Optional<UnreadMarker>> =
        unreadMarkerRepository.getUnreadMarker(params.chatId)
            .flatMapCompletable { stored ->
                if (stored.isEmpty()) {
                    fetchAndStoreUnreadMarkerUseCase(FetchAndStoreUnreadMarkerUseCase.Params(params.chatId))
                } else {
                    // A marker that is already stored is kept as it is and not fetched again.
                    Completable.complete()
                }
            }
            .andThen(xmppConnectionMonitor.waitForConnection(schedulerProvider.io()))
            .andThen(messageRepository.fetchMessages(params.chatId, INITIAL_MESSAGE_COUNT))
            .flatMap { messageRepository.mergeOrReplaceMessages(params.chatId, it) }
            .ignoreElement()
            .compose(loadingChatMonitor.loadingTransformer(params.chatId))
            .subscribeOn(schedulerProvider.io())
            .andThen(getUnreadMarkerUseCase(GetUnreadMarkerUseCase.Params(params.chatId)))

    data class Params(val chatId: ChatId)
}
