/*
 * Keeps the latest stored client config in memory and republishes it to subscribers, but only
 * after every registered preliminary operation has run on it. The subscription to the repository's
 * config stream is rebuilt on construction, on each database file change event and whenever an
 * operation is added, and each rebuild disposes of the previous one. Each value is written to
 * clientConfig first, on the thread the repository emits on. The operations then run on the io
 * scheduler, and the value is pushed into a BehaviorSubject on the main thread.
 */
package ch.beekeeper.sdk.core.domains.config

import ch.beekeeper.sdk.core.dagger.scopes.CoreScope
import ch.beekeeper.sdk.core.database.RealmFileManager
import ch.beekeeper.sdk.core.domains.config.models.ClientConfig
import ch.beekeeper.sdk.core.utils.Optional
import ch.beekeeper.sdk.core.utils.extensions.logDebug
import ch.beekeeper.sdk.core.utils.extensions.logException
import ch.beekeeper.sdk.core.utils.extensions.subscribeForever
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject

import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject

@CoreScope
class ClientConfigObserver @Inject constructor(
    realmFileManager: RealmFileManager,
    private val configRepository: ConfigRepository,
    private val schedulerProvider: SchedulerProvider
) {

    /**
     * Set in doOnNext before the preliminary operations run, so it can already hold a new config
     * that configUpdates has not emitted yet; it is null until the first emission or while no
     * config is stored.
     */
    var clientConfig: ClientConfig? = null
        private set

    /**
     * The BehaviorSubject replays its latest value to each new subscriber, and
     * distinctUntilChanged drops repeats, such as the same config emitted again after a rebuild.
     */
    val configUpdates: Observable<Optional<ClientConfig>>
        get() = configUpdatesSubject.distinctUntilChanged()

    private var configObserverDisposable: Disposable? = null
    /**
     * A copy-on-write list, so adding an operation while the io thread iterates the list cannot
     * break that iteration; the shown code never removes an operation.
     */
    private val preliminaryConfigUpdateOperations: MutableList<(ClientConfig?) -> Unit> =
        CopyOnWriteArrayList()
    private val configUpdatesSubject = BehaviorSubject.create<Optional<ClientConfig>>()

    init {
        reinitConfigObserver()
        realmFileManager.databaseFileChangeEvents
            .subscribeForever({ reinitConfigObserver() }, { logException(it) })
    }

    fun addPreliminaryConfigUpdateOperation(operation: (ClientConfig?) -> Unit) {
        preliminaryConfigUpdateOperations.add(operation)
        // The subscription is rebuilt at once so that the new operation is part of the pipeline
        // for every later emission.
        reinitConfigObserver()
    }

    private fun reinitConfigObserver() {
        // The old subscription is disposed first, so only one subscription feeds the subject at a
        // time.
        configObserverDisposable?.dispose()
        configObserverDisposable = configRepository.observeClientConfig()
            .distinctUntilChanged()
            .doOnNext { clientConfig = it.value }
            .observeOn(schedulerProvider.io())
            .flatMap { configOptional ->
                executeOnConfigUpdateOperations(configOptional)
                    .andThen(Observable.just(configOptional))
            }
            .observeOn(schedulerProvider.mainThread())
            .subscribe(
                { optionalConfig ->
                    logDebug("Client config changed, exists? ${optionalConfig.value != null}")
                    // The subject is never completed or failed here, so an error only ends this
                    // subscription; the next rebuild starts a new one.
                    configUpdatesSubject.onNext(optionalConfig)
                },
                { logException(it) }
            )
    }

    // Runs every registered preliminary operation on the new config before it is published.
    private fun executeOnConfigUpdateOperations(configOptional: Optional<ClientConfig>): Completable {
        // Each operation is wrapped lazily and receives null when no config exists; merge
        // completes once all of them complete, or at once for an empty list, and a throwing
        // operation fails the stream, which is then only logged.
        val completables = preliminaryConfigUpdateOperations.map { operation ->
            Completable.fromCallable { operation.invoke(configOptional.value) }
        }
        return Completable.merge(completables)
    }
}
