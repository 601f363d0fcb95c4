package ch.beekeeper.features.chat.usecases.unreadmarker

import ch.beekeeper.features.chat.data.models.UnreadMarker
import ch.beekeeper.features.chat.data.repositories.UnreadMarkerRepository
import ch.beekeeper.features.chat.xmpp.XMPPConnectionMonitor
import ch.beekeeper.sdk.core.usecases.CompletableParamsUseCase
import io.reactivex.Completable
import javax.inject.Inject

class StoreUnreadMarkerUseCase @Inject constructor(
    private val xmppConnectionMonitor: XMPPConnectionMonitor,
    private val unreadMarkerRepository: UnreadMarkerRepository,
) : CompletableParamsUseCase<StoreUnreadMarkerUseCase.Params>() {

    override fun buildUseCase(params: Params): Completable =
        if (params.unreadMarkers.isEmpty()) Completable.complete() else unreadMarkerRepository.storeUnreadMarkers(params.unreadMarkers)

    data class Params(val unreadMarkers: List<UnreadMarker>)
}
