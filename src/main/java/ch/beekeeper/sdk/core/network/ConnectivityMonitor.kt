/*
 * Defines a connection state, a stream of state changes and the time of the last disconnect, and
 * turns them into Completables that finish once a connection exists. `waitUntilConnected` waits
 * for the first `true` change, with an optional timeout. `waitForConnection` allows only a limited
 * time since the last disconnect. It fails at once when that time has already passed, and
 * otherwise times out after whatever is left of it. `lastDisconnectedTime` is compared with
 * `clock.elapsedRealtime()` in milliseconds, so it must use the same time base.
 */
package ch.beekeeper.sdk.core.network

import ch.beekeeper.sdk.core.utils.Clock
import ch.beekeeper.sdk.core.utils.extensions.timeout

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler

import java.util.concurrent.TimeoutException

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

interface ConnectivityMonitor {

    val isConnected: Boolean
    val connectivityChanges: Observable<Boolean>
    var lastDisconnectedTime: Long

    fun waitUntilConnected(timeout: Duration? = null, scheduler: Scheduler? = null): Completable {
        // Completes at once when already connected, so no change event is needed.
        if (isConnected) {
            return Completable.complete()
        }

        // Completes on the first `true` emission and skips `false` ones; if the stream ends
        // without a `true`, `firstOrError` signals an error.
        return connectivityChanges.filter { it }.firstOrError().ignoreElement()
            .run {
                // With a null timeout the wait has no limit.
                if (timeout != null) {
                    timeout(timeout, scheduler)
                } else {
                    this
                }
            }
    }

    fun waitForConnection(
        maxTimeSinceDisconnected: Duration,
        scheduler: Scheduler,
        clock: Clock = Clock.DefaultClock
    ): Completable {
        if (isConnected) {
            return Completable.complete()
        }

        val connectedCompletable = connectivityChanges
            .filter { isConnected -> isConnected }
            .firstOrError()
            .ignoreElement()

        // Example: last disconnect at 10000, limit 5 s, now 12000; 15000 >= 12000, so it waits
        // with a 3000 ms timeout; at now 16000 it errors immediately.
        val isDisconnectedNoLongerThan = isDisconnectedNoLongerThan(maxTimeSinceDisconnected, clock)
        return if (isDisconnectedNoLongerThan) {
            connectedCompletable.timeout(calculateTimeout(maxTimeSinceDisconnected, clock), scheduler)
        } else {
            Completable.error(TimeoutException("Already disconnected at least for ${maxTimeSinceDisconnected.inWholeMilliseconds} ms"))
        }
    }

    private fun isDisconnectedNoLongerThan(maxTimeSinceDisconnected: Duration, clock: Clock): Boolean =
        lastDisconnectedTime + maxTimeSinceDisconnected.inWholeMilliseconds >= clock.elapsedRealtime()

    private fun calculateTimeout(maxTimeSinceDisconnected: Duration, clock: Clock): Duration =
        (lastDisconnectedTime + maxTimeSinceDisconnected.inWholeMilliseconds - clock.elapsedRealtime())
            .takeIf { it > 0 }
            ?.toDuration(DurationUnit.MILLISECONDS) ?: 0.toDuration(DurationUnit.MILLISECONDS)
}
