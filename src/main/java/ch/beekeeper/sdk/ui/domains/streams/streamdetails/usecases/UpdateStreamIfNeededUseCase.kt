/*
 * Chains a connectivity check, the repository's staleness query and, when needed, its
 * fetch-and-store into one Completable; a failing query or fetch ends it with that error.
 */
package ch.beekeeper.sdk.ui.domains.streams.streamdetails.usecases

import ch.beekeeper.sdk.core.domains.streams.StreamRepository
import ch.beekeeper.sdk.core.network.ConnectivityService
import ch.beekeeper.sdk.core.usecases.CompletableParamsUseCase
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Fetches the stream again when it is online and the stored one is stale.
 */
class UpdateStreamIfNeededUseCase @Inject constructor(
    private val streamRepository: StreamRepository,
    private val network: ConnectivityService,
) : CompletableParamsUseCase<UpdateStreamIfNeededUseCase.Params>() {

    data class Params(val streamId: Int)

    /**
     * defer reads the connection state at subscribe time, not when the Completable is built, so a
     * kept Completable checks again each time it is subscribed.
     */
    override fun buildUseCase(params: Params): Completable = Completable.defer {
        if (!network.isConnected) Completable.complete()
        else streamRepository.shouldUpdateStream(params.streamId)
            .flatMapCompletable { stale -> if (stale) streamRepository.fetchAndStoreStream(params.streamId) else Completable.complete() }
    }
}
