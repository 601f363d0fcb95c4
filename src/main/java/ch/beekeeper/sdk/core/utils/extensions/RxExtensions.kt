/*
 * Kotlin helpers around RxJava 2 types: subscription shortcuts that log or ignore errors, adapters
 * that feed kotlin.time.Duration into nanosecond-based operators, timing from subscribe to
 * success, error recovery filtered by exception class, and an Observable builder whose disposal
 * destroys a Destroyer. Each helper wraps one RxJava operator or subscribe call and returns its
 * result, so they chain like the operators they wrap. They share no state with each other;
 * measureDuration keeps its start time in a local captured by its callbacks.
 */
package ch.beekeeper.sdk.core.utils.extensions

import android.os.SystemClock

import ch.beekeeper.sdk.core.data.ObservableWithValue
import ch.beekeeper.sdk.core.utils.Optional
import ch.beekeeper.sdk.core.utils.destroyer.Destroyer

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

import java.util.concurrent.TimeUnit

import kotlin.time.Duration

fun Completable.subscribeWithExceptionLogging(): Disposable = this
        .subscribe({}, { exception ->
            logException(exception)
        })

fun Completable.emptySubscribe(): Disposable = this
        .subscribe({}, {})

/**
 * The Completable from action runs first and then the original error is emitted again, so callers
 * still fail. If action's Completable fails itself, that error is emitted instead of the original.
 */
fun Completable.onErrorResumeNextAndRethrowError(action: (Throwable) -> Completable): Completable =
        onErrorResumeNext {
            action(it)
                    .andThen(Completable.error(it))
        }

fun <T> Observable<T>.subscribeWithExceptionLogging(onNext: Consumer<T>): Disposable = subscribe(
        onNext, { exception ->
    logException(exception)
})

/**
 * The Duration becomes whole nanoseconds, so any finer part is dropped. With no scheduler given,
 * the RxJava overload without a scheduler runs, which uses the computation scheduler.
 */
fun Completable.delay(time: Duration, scheduler: Scheduler? = null) = if (scheduler == null) {
    delay(time.inWholeNanoseconds, TimeUnit.NANOSECONDS);
} else {
    delay(time.inWholeNanoseconds, TimeUnit.NANOSECONDS, scheduler);
}

fun <T> Single<T>.delay(time: Duration) = delay(time.inWholeNanoseconds, TimeUnit.NANOSECONDS)

fun Completable.timeout(time: Duration, scheduler: Scheduler? = null) = if (scheduler == null) {
    timeout(time.inWholeNanoseconds, TimeUnit.NANOSECONDS);
} else {
    timeout(time.inWholeNanoseconds, TimeUnit.NANOSECONDS, scheduler);
}

fun <T> Observable<T>.debounce(time: Duration, scheduler: Scheduler? = null) =
        if (scheduler == null) {
            debounce(time.inWholeNanoseconds, TimeUnit.NANOSECONDS)
        } else {
            debounce(time.inWholeNanoseconds, TimeUnit.NANOSECONDS, scheduler)
        }

fun <T> Observable<T>.throttleLatest(time: Duration, scheduler: Scheduler? = null) =
        if (scheduler == null) {
            throttleLatest(time.inWholeNanoseconds, TimeUnit.NANOSECONDS)
        } else {
            throttleLatest(time.inWholeNanoseconds, TimeUnit.NANOSECONDS, scheduler)
        }

fun Single<Boolean>.onTrue(action: () -> Completable): Completable = flatMapCompletable {
    if (it) {
        action()
    } else {
        Completable.complete()
    }
}

/**
 * startTime is one variable shared by every subscription of the returned Completable, so
 * overlapping subscriptions overwrite each other's start. It holds SystemClock.elapsedRealtime
 * milliseconds, which keep counting during deep sleep. onTimeMeasured runs only on completion,
 * never on error or disposal.
 */
fun Completable.measureDuration(onTimeMeasured: (Duration) -> Unit): Completable {
    var startTime = 0L

    return this
            .doOnSubscribe {
                startTime = SystemClock.elapsedRealtime()
            }
            .doOnComplete {
                onTimeMeasured(startTime.getElapsedTimeSince())
            }
}

/**
 * Same timing as the Completable version, but the callback also gets the success value; errors
 * produce no measurement.
 */
fun <T> Single<T>.measureDuration(onTimeMeasured: (T, Duration) -> Unit): Single<T> {
    var startTime = 0L

    return this
            .doOnSubscribe {
                startTime = SystemClock.elapsedRealtime()
            }
            .doOnSuccess {
                onTimeMeasured(it, startTime.getElapsedTimeSince())
            }
}

/**
 * Transforms [Single] of [T] into a [Single] of [Optional] of [T].
 */
fun <T : Any> Single<T>.toOptional(): Single<Optional<T>> = map { Optional(it) }
        .onErrorReturnItem(Optional.empty())

/**
 * The Disposable from subscribe is dropped, so the caller cannot cancel this subscription.
 */
fun Completable.subscribeForever(onComplete: Action, onError: (Throwable) -> Unit) {
    subscribe(onComplete, onError)
}

fun <T> Observable<T>.subscribeForever(onNext: Consumer<T>, onError: (Throwable) -> Unit) {
    subscribe(onNext, onError)
}

fun <T : Any> Single<T>.subscribeTo(emitter: SingleEmitter<T>) {
    // Handing the inner Disposable to the emitter means disposing the outer Single also disposes
    // this source.
    emitter.setDisposable(subscribe(emitter::onSuccess, emitter::onError))
}

fun <T> Observable<T>.toObservableWithValue(): ObservableWithValue<T> =
        to { ObservableWithValue(it) }

/**
 * isInstance also matches subclasses. For example, with IOException as errorClass, a
 * SocketTimeoutException goes to action, while an IllegalStateException is passed on unchanged.
 */
fun Completable.onSpecificErrorResumeNext(errorClass: Class<*>, action: (Throwable) -> Completable): Completable =
        onErrorResumeNext { error ->
            if (errorClass.isInstance(error)) action(error) else Completable.error(error)
        }

fun <T> Single<T>.onSpecificErrorResumeNext(errorClass: Class<*>, action: (Throwable) -> Single<T>): Single<T> =
        onErrorResumeNext { error: Throwable ->
            if (errorClass.isInstance(error)) action(error) else Single.error(error)
        }

fun <T> Maybe<T>.onSpecificErrorResumeNext(errorClass: Class<*>, action: (Throwable) -> Maybe<T>): Maybe<T> =
        onErrorResumeNext { error: Throwable ->
            if (errorClass.isInstance(error)) action(error) else Maybe.error(error)
        }

fun <T> Observable<T>.onSpecificErrorResumeNext(errorClass: Class<*>, action: (Throwable) -> Observable<T>): Observable<T> =
        onErrorResumeNext { error: Throwable ->
            if (errorClass.isInstance(error)) action(error) else Observable.error(error)
        }

/**
 * Each subscriber gets its own Destroyer, created when it subscribes.
 */
fun <T> observableWithDestroyer(action: (ObservableEmitter<T>, Destroyer) -> Unit): Observable<T> =
        Observable.create { emitter ->
            val destroyer = Destroyer()
            // Disposing the stream destroys everything registered with the destroyer
            emitter.setDisposable(object : Disposable {
                override fun dispose() {
                    destroyer.destroy()
                }

                override fun isDisposed(): Boolean = emitter.isDisposed
            })
            // action runs after setDisposable, so anything it registers with the destroyer is
            // destroyed when the stream is disposed, even if disposal happens while action is
            // still running.
            action(emitter, destroyer)
        }
