package ch.beekeeper.sdk.core.usecases

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * A use case that runs on [dispatcher] when invoked with its parameters.
 */
abstract class SuspendParamsUseCase<P, R>(private val dispatcher: CoroutineDispatcher) {

    protected abstract suspend fun buildUseCase(params: P): R

    suspend operator fun invoke(params: P): R = withContext(dispatcher) { buildUseCase(params) }
}
