/*
 * Holds the current inbox sync state in a BehaviorSubject that starts as Idle. The state is
 * exposed combined with the last sync date, so an Idle state before any sync has finished reads as
 * AwaitingInitialSync. The sync Completable is wrapped with syncingTransformer, which sets Started
 * on subscribe and Idle when it ends; updateSyncState lets callers push other states such as the
 * first-page-ready ones. Each change is logged before it is emitted.
 */
package ch.beekeeper.features.chat.workers.sync.usecases.syncv2

import ch.beekeeper.features.chat.dagger.scopes.ChatScope
import ch.beekeeper.features.chat.extensions.SyncTag
import ch.beekeeper.sdk.core.utils.Optional
import ch.beekeeper.sdk.core.utils.extensions.logDebug
import io.reactivex.CompletableTransformer
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.Date
import javax.inject.Inject

/**
 * Monitors and manages the synchronization lifecycle of the Inbox feature.
 *
 * ### Responsibilities
 * - Tracking sync states, including initial loading, active synchronization, and first data availability.
 * - Logging state transitions for debugging.
 */
@ChatScope
class InboxSyncMonitor @Inject constructor(
    private val observeLastInboxSyncDateUseCase: ObserveLastInboxSyncDateUseCase
) {

    sealed interface SyncState {
        object AwaitingInitialSync : SyncState
        object FirstInboxPageReady : SyncState
        object FirstArchivePageReady : SyncState
        object Idle : SyncState
        object Started : SyncState
    }

    /**
     * A BehaviorSubject replays the latest state to each new subscriber, so late observers see the
     * current state at once.
     */
    private val stateSubject = BehaviorSubject.createDefault<SyncState>(SyncState.Idle)

    /**
     * Each access builds a new Observable, which emits only after both sources have emitted at
     * least once; distinctUntilChanged drops repeats.
     */
    val state: Observable<SyncState>
        get() = Observable.combineLatest(
            stateSubject,
            observeLastInboxSyncDateUseCase.invoke(),
            { syncState: SyncState, lastSyncDateOptional: Optional<Date> ->
                val isInitialSync = lastSyncDateOptional.value == null
                // Example: Idle with no stored date gives AwaitingInitialSync, while Started with
                // no date stays Started.
                if (syncState == SyncState.Idle && isInitialSync) {
                    SyncState.AwaitingInitialSync
                } else {
                    syncState
                }
            }
        ).distinctUntilChanged()

    /**
     * doFinally runs on completion, error or disposal, so the state returns to Idle in every case.
     */
    val syncingTransformer: CompletableTransformer by lazy {
        CompletableTransformer { upstream ->
            upstream
                .doOnSubscribe { onChange(SyncState.Started) }
                .doFinally { onChange(SyncState.Idle) }
        }
    }

    fun updateSyncState(state: SyncState) = onChange(state)

    private fun onChange(syncState: SyncState) {
        handleLogging(syncState)
        stateSubject.onNext(syncState)
    }

    private fun handleLogging(syncState: SyncState) {
        logDebug(SyncTag, "Inbox sync state changed to: ${syncState::class.simpleName}")
    }
}
