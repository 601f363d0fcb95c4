package ch.beekeeper.sdk.ui.utils

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Counts the operations in progress. It is in progress while at least one bound operation runs,
 * and onChanged emits each change between idle and busy (the current state first).
 */
class LoadingIndicator {

    private var operations = 0
    private val subject = BehaviorSubject.createDefault(false)

    val isInProgress: Boolean
        @Synchronized get() = operations > 0

    val onChanged: Observable<Boolean> = subject.distinctUntilChanged()

    @Synchronized
    fun start() {
        operations++
        subject.onNext(true)
    }

    @Synchronized
    fun stop() {
        if (operations == 0) return
        operations--
        subject.onNext(operations > 0)
    }

    /**
     * Runs the block in the scope while the indicator is in progress.
     */
    fun bindJob(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job {
        start()
        return scope.launch(block = block).apply { invokeOnCompletion { stop() } }
    }
}
