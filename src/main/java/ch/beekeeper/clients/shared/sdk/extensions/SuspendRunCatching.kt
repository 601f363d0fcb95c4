package ch.beekeeper.clients.shared.sdk.extensions

import kotlin.coroutines.cancellation.CancellationException

/**
 * runCatching for suspending code: failures become a failed Result, but a cancellation is
 * rethrown so that the caller's coroutine still stops.
 */
inline fun <R> suspendRunCatching(block: () -> R): Result<R> =
    try {
        Result.success(block())
    } catch (cancellation: CancellationException) {
        throw cancellation
    } catch (throwable: Throwable) {
        Result.failure(throwable)
    }
