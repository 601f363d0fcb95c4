/*
 * Backoff policy allowing a single retry after a fixed one-second delay, with the wait scheduled
 * on the computation scheduler; the error itself is never inspected.
 */
package ch.beekeeper.sdk.core.utils

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.atomic.AtomicInteger
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal class DefaultBackOffConfiguration : BackOffConfiguration {

    override fun calculateDelay(retryCount: AtomicInteger): Duration {
        return RETRY_DELAY
    }

    override fun shouldRetry(retryCount: AtomicInteger, error: Throwable): Boolean {
        // getAndIncrement returns the previous count, so the first call (0) retries and the second
        // (1) stops; every call increments the shared counter.
        return retryCount.getAndIncrement() < MAX_RETRIES
    }

    override val scheduler: Scheduler
        get() = Schedulers.computation()

    companion object {
        private const val MAX_RETRIES = 1
        private val RETRY_DELAY = 1.toDuration(DurationUnit.SECONDS)
    }
}
