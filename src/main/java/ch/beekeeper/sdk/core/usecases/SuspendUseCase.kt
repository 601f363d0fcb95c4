package ch.beekeeper.sdk.core.usecases

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * A use case without parameters that runs on [dispatcher] when invoked.
 */
abstract class SuspendUseCase<R>(private val dispatcher: CoroutineDispatcher) {

    protected abstract suspend fun buildUseCase(): R

    suspend operator fun invoke(): R = withContext(dispatcher) { buildUseCase() }
}
