package ch.beekeeper.sdk.core.utils.rx

import ch.beekeeper.sdk.core.utils.destroyer.Destroyer
import io.reactivex.Scheduler

/**
 * The schedulers the app runs its streams on, injected so that tests can replace them.
 */
interface SchedulerProvider {

    fun io(): Scheduler

    fun mainThread(): Scheduler

    fun computation(): Scheduler

    /**
     * A scheduler backed by one thread of its own, which is stopped when the destroyer is
     * destroyed.
     */
    fun createSingleThreadWorker(destroyer: Destroyer): Scheduler
}
