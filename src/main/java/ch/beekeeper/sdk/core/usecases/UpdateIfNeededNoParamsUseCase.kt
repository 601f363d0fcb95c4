package ch.beekeeper.sdk.core.usecases

import ch.beekeeper.sdk.core.network.ConnectivityService
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Tells whether cached data is to be fetched again: it emits true when the device is online and
 * [shouldUpdate] says so, and completes empty otherwise, so the caller fetches only then.
 */
abstract class UpdateIfNeededNoParamsUseCase(private val network: ConnectivityService) : UseCase<Maybe<Boolean>>() {

    protected abstract fun shouldUpdate(): Single<Boolean>

    override fun buildUseCase(): Maybe<Boolean> = Maybe.defer {
        if (network.isConnected) shouldUpdate().filter { it } else Maybe.empty()
    }
}
