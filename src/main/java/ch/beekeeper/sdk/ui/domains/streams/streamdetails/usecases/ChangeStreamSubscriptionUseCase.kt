/*
 * Subscribes to or unsubscribes from a stream by handing the id and the flag straight to the
 * repository's Completable.
 */
package ch.beekeeper.sdk.ui.domains.streams.streamdetails.usecases

import ch.beekeeper.sdk.core.domains.streams.StreamRepository
import ch.beekeeper.sdk.core.usecases.CompletableParamsUseCase
import io.reactivex.Completable
import javax.inject.Inject

class ChangeStreamSubscriptionUseCase @Inject constructor(
    private val streamRepository: StreamRepository,
) : CompletableParamsUseCase<ChangeStreamSubscriptionUseCase.Params>() {

    data class Params(val streamId: Int, val subscribe: Boolean)

    /**
     * No work of its own: completion and errors come from the repository.
     */
    override fun buildUseCase(params: Params): Completable = streamRepository.changeSubscription(params.streamId, params.subscribe)
}
