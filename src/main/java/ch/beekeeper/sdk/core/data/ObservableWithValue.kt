package ch.beekeeper.sdk.core.data

import ch.beekeeper.sdk.core.utils.destroyer.Destroyable
import io.reactivex.Observable

/**
 * A stream that remembers the last value it emitted. All subscribers share one subscription to
 * the source, which lasts while any of them is subscribed.
 */
class ObservableWithValue<T>(source: Observable<T>) {

    @Volatile
    var value: T? = null
        private set

    private val shared: Observable<T> = source.doOnNext { value = it }.share()

    fun subscribe(onNext: (T) -> Unit): Destroyable {
        val disposable = shared.subscribe(onNext)
        return Destroyable { disposable.dispose() }
    }

    fun <R : Any> map(mapper: (T) -> R): Observable<R> = shared.map(mapper)
}
