package ch.beekeeper.features.chat.workers.sync

import ch.beekeeper.sdk.core.network.ConnectivityService
import ch.beekeeper.sdk.core.utils.BackOffConfiguration
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import io.reactivex.Scheduler
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * Sync steps are retried a few times while the device is online, each pause twice the one before.
 */
class SyncBackOffConfiguration @Inject constructor(
    private val schedulerProvider: SchedulerProvider,
    private val connectivityService: ConnectivityService,
) : BackOffConfiguration {

    override fun shouldRetry(retryCount: AtomicInteger, error: Throwable): Boolean =
        connectivityService.isConnected && retryCount.getAndIncrement() < MAX_RETRIES

    override fun calculateDelay(retryCount: AtomicInteger): Duration = INITIAL_DELAY * (1 shl (retryCount.get() - 1).coerceAtLeast(0))

    override val scheduler: Scheduler
        get() = schedulerProvider.computation()

    private companion object {
        const val MAX_RETRIES = 3
        val INITIAL_DELAY = 1.seconds
    }
}
