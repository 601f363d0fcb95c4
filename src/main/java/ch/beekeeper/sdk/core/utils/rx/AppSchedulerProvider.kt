/*
 * Supplies the production RxJava schedulers: the shared io, computation and Android main-thread
 * ones, plus single-thread schedulers tied to a destroyer.
 */
package ch.beekeeper.sdk.core.utils.rx

import ch.beekeeper.sdk.core.utils.destroyer.Destroyable
import ch.beekeeper.sdk.core.utils.destroyer.Destroyer
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executors

class AppSchedulerProvider : SchedulerProvider {

    override fun io(): Scheduler = Schedulers.io()

    override fun mainThread(): Scheduler = AndroidSchedulers.mainThread()

    override fun computation(): Scheduler = Schedulers.computation()

    override fun createSingleThreadWorker(destroyer: Destroyer): Scheduler {
        // Each call makes a new executor, and the destroyer's shutdownNow stops its thread and
        // interrupts running work.
        val executor = Executors.newSingleThreadExecutor()
        destroyer.own(Destroyable { executor.shutdownNow() })
        return Schedulers.from(executor)
    }
}
