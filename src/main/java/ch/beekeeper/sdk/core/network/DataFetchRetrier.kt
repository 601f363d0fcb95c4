/*
 * Runs a caller-supplied fetch for each item and retries failed items. A failed item goes to the
 * back of a queue, and a retry taking the queue head is scheduled after 3 seconds. Each reconnect
 * schedules one retry for each queued item. Retries fire only while connected, and a disconnect
 * cancels those still pending while leaving items queued. A per-item failure count gives a 1 s
 * timeout on the first try, 2 s after one failure and no timeout after that. `initialize` must be
 * called before `invoke`; until then the default operation completes immediately. `destroy`
 * disposes every subscription.
 */
package ch.beekeeper.sdk.core.network

import ch.beekeeper.sdk.core.utils.destroyer.Destroyable
import ch.beekeeper.sdk.core.utils.destroyer.Destroyer
import ch.beekeeper.sdk.core.utils.destroyer.destroyableLazy
import ch.beekeeper.sdk.core.utils.extensions.delay
import ch.beekeeper.sdk.core.utils.extensions.ownedBy
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider

import io.reactivex.Completable
import io.reactivex.Scheduler

import javax.inject.Inject

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class DataFetchRetrier<DataType>
@Inject constructor(
    private val schedulerProvider: SchedulerProvider,
    private val connectivityService: ConnectivityService
) : Destroyable {

    private val destroyer = Destroyer()
    /**
     * Owned by `destroyer`, so `destroy()` also cancels pending retries; a disconnect destroys
     * only this one.
     */
    private val retryDestroyer = Destroyer().ownedBy(destroyer)

    private val scheduler: Scheduler by destroyableLazy(destroyer) {
        schedulerProvider.createSingleThreadWorker(destroyer)
    }

    private val notFetchedDataQueue = ArrayDeque<DataType>()
    private val requestRetries = mutableMapOf<DataType, Int>()

    private var fetchDataOperation: (DataType, Duration?) -> Completable = { _, _ -> Completable.complete() }

    init {
        connectivityService.connectivityChanges.subscribe { isConnected ->
            if (isConnected) {
                // Takes the queue size once on reconnect; each scheduled retry pulls the current
                // head, so the queue drains in order.
                repeat(notFetchedDataQueue.size) {
                    retryToFetchIfNeeded()
                }
            } else {
                retryDestroyer.destroy()
            }
        }.ownedBy(destroyer)
    }

    fun initialize(fetchDataOperation: (DataType, Duration?) -> Completable) {
        this.fetchDataOperation = fetchDataOperation
    }

    operator fun invoke(dataToFetch: DataType) {
        // Success clears the item's failure count. Failure bumps it, re-queues the item and
        // schedules a delayed retry. That retry pulls the queue head, which may be a different
        // item.
        fetchDataOperation(dataToFetch, calculateRequestTimeout(dataToFetch))
            .observeOn(scheduler)
            .subscribe({
                resetRequestRetriedFor(dataToFetch)
            }, {
                // Result handling runs on `scheduler` because of the preceding `observeOn`.
                increaseRequestRetriesFor(dataToFetch)
                notFetchedDataQueue.add(dataToFetch)
                retryToFetchIfNeeded(FETCH_RETRY_DELAY)
            }).ownedBy(destroyer)
    }

    override fun destroy() {
        destroyer.destroy()
    }

    /**
     * Counts are keyed by the item's equality. Example: count 0 gives 1 s, count 1 gives 2 s,
     * count 2 or more passes null.
     */
    private fun calculateRequestTimeout(dataType: DataType) = when (requestRetries[dataType] ?: 0) {
        0 -> 1.toDuration(DurationUnit.SECONDS)
        1 -> 2.toDuration(DurationUnit.SECONDS)
        else -> null
    }

    private fun retryToFetchIfNeeded(delay: Duration? = null) =
        Completable.complete()
            .observeOn(scheduler)
            .run {
                delay?.let {
                    delay(delay, scheduler)
                } ?: this
            }
            .subscribe {
                // When offline at fire time the item stays queued, so the reconnect handler
                // retries it later.
                if (!connectivityService.isConnected) return@subscribe

                notFetchedDataQueue.removeFirstOrNull()?.let {
                    // Re-running `invoke` gives the item its timeout from its current failure
                    // count.
                    invoke(it)
                }
            }.ownedBy(retryDestroyer)

    private fun increaseRequestRetriesFor(dataToFetch: DataType) {
        // Counts only grow until a success removes them.
        requestRetries[dataToFetch] = (requestRetries[dataToFetch] ?: 0) + 1
    }

    private fun resetRequestRetriedFor(dataToFetch: DataType) {
        requestRetries.remove(dataToFetch)
    }

    companion object {
        private val FETCH_RETRY_DELAY = 3.toDuration(DurationUnit.SECONDS)
    }
}
