package ch.beekeeper.sdk.ui.utils.extensions

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import ch.beekeeper.sdk.core.utils.extensions.logException
import ch.beekeeper.sdk.ui.utils.LoadingIndicator

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * The indicator is in progress from subscription until the operation ends or is disposed.
 */
fun Completable.bindLoadingIndicator(loadingIndicator: LoadingIndicator): Completable =
    doOnSubscribe { loadingIndicator.start() }.doFinally { loadingIndicator.stop() }

fun <T> Single<T>.bindLoadingIndicator(loadingIndicator: LoadingIndicator): Single<T> =
    doOnSubscribe { loadingIndicator.start() }.doFinally { loadingIndicator.stop() }

/**
 * Items arrive on the main thread until the owner is destroyed; an error ends them and is logged.
 */
fun <T : Any> Observable<T>.observe(owner: LifecycleOwner, onNext: (T) -> Unit): Disposable? {
    if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return null
    val disposable = observeOn(AndroidSchedulers.mainThread()).subscribe({ onNext(it) }, { owner.logException(it) })
    owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            disposable.dispose()
        }
    })
    return disposable
}
