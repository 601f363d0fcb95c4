/*
 * Records an analytics event for the chat info window, tagged with TrackingHelper's isAdmin answer
 * for that chat.
 */
package ch.beekeeper.features.chat.ui.chatdetails.usecases

import ch.beekeeper.features.chat.analytics.ChatAnalytics
import ch.beekeeper.features.chat.ui.chat.usecases.TrackingHelper
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.core.usecases.CompletableParamsUseCase
import io.reactivex.Completable
import javax.inject.Inject

class TrackChatInfoWindowOpenedUseCase @Inject constructor(
    private val trackingHelper: TrackingHelper,
    private val chatAnalytics: ChatAnalytics,
) : CompletableParamsUseCase<TrackChatInfoWindowOpenedUseCase.Params>() {

    /**
     * The analytics call runs inside fromAction, only after isAdmin answers, so an exception from
     * either step is also turned into completion.
     */
    override fun buildUseCase(params: Params): Completable =
        trackingHelper.isAdmin(params.chatId)
            .flatMapCompletable { isAdmin -> Completable.fromAction { chatAnalytics.trackChatInfoWindowOpened(isAdmin = isAdmin) } }
            .onErrorComplete() // tracking never fails the caller

    data class Params(val chatId: ChatId)
}
