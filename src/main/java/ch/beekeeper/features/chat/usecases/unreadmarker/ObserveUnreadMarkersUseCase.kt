package ch.beekeeper.features.chat.usecases.unreadmarker

import ch.beekeeper.features.chat.data.models.UnreadMarker
import ch.beekeeper.features.chat.data.repositories.UnreadMarkerRepository
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.core.data.ObservableWithValue
import ch.beekeeper.sdk.core.usecases.ParamsUseCase
import ch.beekeeper.sdk.core.utils.extensions.toObservableWithValue
import javax.inject.Inject

class ObserveUnreadMarkersUseCase @Inject constructor(
    private val unreadMarkerRepository: UnreadMarkerRepository,
) : ParamsUseCase<ObserveUnreadMarkersUseCase.Params, ObservableWithValue<List<UnreadMarker>>>() {

    override fun buildUseCase(params: Params): ObservableWithValue<List<UnreadMarker>> =
        unreadMarkerRepository.getObservableUnreadMarkers(params.chatIds).toObservableWithValue()

    data class Params(val chatIds: Set<ChatId>)
}
