package ch.beekeeper.features.chat.usecases.unreadmarker

import ch.beekeeper.features.chat.data.models.UnreadMarker
import ch.beekeeper.features.chat.data.repositories.UnreadMarkerRepository
import ch.beekeeper.features.chat.xmpp.XMPPConnectionMonitor
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.core.usecases.CompletableParamsUseCase
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Asks the server where the current user stopped reading the chat, once connected, and stores it.
 */
class FetchAndStoreUnreadMarkerUseCase @Inject constructor(
    private val unreadMarkerRepository: UnreadMarkerRepository,
    private val storeUnreadMarkerUseCase: StoreUnreadMarkerUseCase,
    private val xmppConnectionMonitor: XMPPConnectionMonitor,
    private val schedulerProvider: SchedulerProvider,
) : CompletableParamsUseCase<FetchAndStoreUnreadMarkerUseCase.Params>() {

    override fun buildUseCase(params: Params): Completable =
        xmppConnectionMonitor.waitForConnection(schedulerProvider.io())
            .andThen(unreadMarkerRepository.fetchUnreadMarker(params.chatId))
            .subscribeOn(schedulerProvider.io())
            .flatMapCompletable { marker ->
                val lastReadStanzaId = marker.lastReadStanzaId.takeIf { marker.unreadCount > 0 }
                storeUnreadMarkerUseCase(StoreUnreadMarkerUseCase.Params(listOf(UnreadMarker(params.chatId, lastReadStanzaId, null))))
            }

    data class Params(val chatId: ChatId)
}
