package ch.beekeeper.features.chat.usecases.unreadmarker

import ch.beekeeper.features.chat.data.models.UnreadMarker
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.core.usecases.CompletableParamsUseCase
import io.reactivex.Completable
import java.util.Date
import javax.inject.Inject

/**
 * Moves the chat's unread marker to the given message, when it may move.
 */
class UpdateUnreadMarkerUseCase @Inject constructor(
    private val checkIfCanUpdateUnreadMarkerUseCase: CheckIfCanUpdateUnreadMarkerUseCase,
    private val storeUnreadMarkerUseCase: StoreUnreadMarkerUseCase,
) : CompletableParamsUseCase<UpdateUnreadMarkerUseCase.Params>() {

    override fun buildUseCase(params: Params): Completable =
        checkIfCanUpdateUnreadMarkerUseCase(CheckIfCanUpdateUnreadMarkerUseCase.Params(params.chatId))
            .flatMapCompletable { canUpdate ->
                if (canUpdate) {
                    storeUnreadMarkerUseCase(
                        StoreUnreadMarkerUseCase.Params(listOf(UnreadMarker(params.chatId, params.stanzaId, params.date)))
                    )
                } else {
                    Completable.complete()
                }
            }

    data class Params(val chatId: ChatId, val stanzaId: String?, val date: Date?)
}
