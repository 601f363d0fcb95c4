package ch.beekeeper.sdk.core.utils

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlin.time.Duration

/**
 * How often and after which pause a failed stream is subscribed again.
 */
interface BackOffConfiguration {

    /**
     * Asked first on each failure; [retryCount] is shared by all failures of one subscription.
     */
    fun shouldRetry(retryCount: AtomicInteger, error: Throwable): Boolean

    fun calculateDelay(retryCount: AtomicInteger): Duration

    val scheduler: Scheduler
}

/**
 * Each subscription counts its own retries.
 */
fun <T> Single<T>.withBackOff(configuration: BackOffConfiguration): Single<T> =
    retryWhen { errors -> errors.retryDelays(configuration) }

fun Completable.withBackOff(configuration: BackOffConfiguration): Completable =
    retryWhen { errors -> errors.retryDelays(configuration) }

/**
 * A timer for each error that is to be retried; the first error that is not ends the stream.
 */
private fun Flowable<Throwable>.retryDelays(configuration: BackOffConfiguration): Flowable<Long> {
    val retryCount = AtomicInteger(0)
    return flatMap { error ->
        if (configuration.shouldRetry(retryCount, error)) {
            Flowable.timer(configuration.calculateDelay(retryCount).inWholeNanoseconds, TimeUnit.NANOSECONDS, configuration.scheduler)
        } else {
            Flowable.error(error)
        }
    }
}
