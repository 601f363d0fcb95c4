/*
 * Delays each reconnection attempt. It first waits until connectivity returns, then runs a timer
 * whose length grows with an attempt counter.
 */
package ch.beekeeper.features.chat.xmpp.usecases

import ch.beekeeper.features.chat.xmpp.ReconnectionUtil
import ch.beekeeper.sdk.core.network.ConnectivityService
import ch.beekeeper.sdk.core.usecases.CompletableUseCase
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import io.reactivex.Completable
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject

/**
 * Completes once the device is online and then the backoff of this attempt has passed; each call
 * waits longer, until [resetAttempts].
 */
class WaitForNetworkWithBackoffUseCase @Inject constructor(
    private val connectivityService: ConnectivityService,
    private val schedulerProvider: SchedulerProvider,
) : CompletableUseCase() {

    /**
     * The counter is shared by every subscription to this instance, so the delay depends on how
     * many waits ran since the last reset.
     */
    private val attempts = AtomicInteger(0)

    override fun buildUseCase(): Completable =
        connectivityService.waitUntilConnected()
            .andThen(Completable.defer {
                // defer reads the counter at subscription time, after connectivity is back, so
                // subscribing again to the same Completable moves on to the next attempt's delay.
                val delay = ReconnectionUtil.getDelay(attempts.getAndIncrement())
                Completable.timer(delay.inWholeMilliseconds, TimeUnit.MILLISECONDS, schedulerProvider.computation())
            })

    fun resetAttempts() = attempts.set(0)
}
