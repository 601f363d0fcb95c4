/*
 * Turns an Observable into a Restartable. Every start subscribes anew, so a cold source runs again
 * from its start. An error is logged and ends that subscription, and the next start subscribes
 * again.
 */
package ch.beekeeper.sdk.ui.utils.restarter

import ch.beekeeper.sdk.core.utils.extensions.logException
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

object RestarterUtil {

    /**
     * Subscribes on start (items arrive on the main thread) and disposes on stop.
     */
    fun <T : Any> attach(observable: Observable<T>, onNext: (T) -> Unit): Restartable = object : Restartable {
        private var disposable: Disposable? = null

        override fun start() {
            // Disposes any earlier subscription first, so two starts in a row leave only one
            // running.
            disposable?.dispose()
            disposable = observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onNext(it) }, { logException(it) })
        }

        override fun stop() {
            disposable?.dispose()
            // Nulled, so a stop without a start, or a second stop, does nothing.
            disposable = null
        }
    }
}
