package ch.beekeeper.features.chat.workers.sync

import ch.beekeeper.features.chat.dagger.scopes.ChatScope
import io.reactivex.CompletableTransformer
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

/**
 * Whether the inbox, or the archive, is being loaded; the flag is set while the transformed work
 * runs.
 */
@ChatScope
class LoadingInboxMonitor @Inject constructor() {

    private val loading = ConcurrentHashMap<Boolean, Int>()

    private val onChangedSubject = BehaviorSubject.createDefault(Unit)

    fun loadingTransformer(archive: Boolean): CompletableTransformer = CompletableTransformer { upstream ->
        upstream
            .doOnSubscribe {
                loading.merge(archive, 1, Int::plus)
                onChangedSubject.onNext(Unit)
            }
            .doFinally {
                loading.computeIfPresent(archive) { _, count -> (count - 1).takeIf { it > 0 } }
                onChangedSubject.onNext(Unit)
            }
    }

    fun getLoadingState(archive: Boolean): Observable<Boolean> =
        onChangedSubject.map { loading.containsKey(archive) }.distinctUntilChanged()
}
