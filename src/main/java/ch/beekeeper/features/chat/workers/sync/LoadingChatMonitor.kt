/*
 * Tracks which chats have a load running in each direction and publishes per-chat loading state.
 * The two transformers mark a chat in the direction's map when the wrapped Completable or Single
 * is subscribed and clear it when it terminates or is disposed, and each change pings a
 * BehaviorSubject. getChatLoadingState rebuilds a chat's state from both maps on every ping.
 */
package ch.beekeeper.features.chat.workers.sync

import ch.beekeeper.features.chat.dagger.scopes.ChatScope
import ch.beekeeper.features.chat.xmpp.dto.ChatId

import io.reactivex.CompletableTransformer
import io.reactivex.Observable
import io.reactivex.SingleTransformer
import io.reactivex.subjects.BehaviorSubject

import java.util.concurrent.ConcurrentHashMap

import javax.inject.Inject

@ChatScope
class LoadingChatMonitor @Inject constructor() {

    enum class LoadingDirection {
        TOP,
        BOTTOM
    }

    data class LoadingState(
        val loadingTop: Boolean,
        val loadingBottom: Boolean,
    )

    /**
     * Concurrent maps with Unit values act as sets of chat ids, because marks and clears happen on
     * whatever thread subscribes or finishes.
     */
    private val loadingTop = ConcurrentHashMap<ChatId, Unit>()
    private val loadingBottom = ConcurrentHashMap<ChatId, Unit>()

    /**
     * Starts with a value so a new subscriber of getChatLoadingState gets the current state at
     * once instead of waiting for the next change.
     */
    private val onChangedSubject = BehaviorSubject.createDefault(Unit)

    fun loadingTransformer(
        chatId: ChatId,
        loadingDirection: LoadingDirection = LoadingDirection.BOTTOM
    ): CompletableTransformer {
        return CompletableTransformer { upstream ->
            upstream
                .doOnSubscribe {
                    val map = getMap(loadingDirection)
                    map.putIfAbsent(chatId, Unit)
                    onChange()
                }
                .doFinally {
                    val map = getMap(loadingDirection)
                    map.remove(chatId)
                    onChange()
                }
        }
    }

    fun <T : Any> singleLoadingTransformer(
        chatId: ChatId,
        loadingDirection: LoadingDirection = LoadingDirection.BOTTOM
    ): SingleTransformer<T, T> {
        return SingleTransformer { upstream ->
            upstream
                .doOnSubscribe {
                    val map = getMap(loadingDirection)
                    map.putIfAbsent(chatId, Unit)
                    onChange()
                }
                .doFinally {
                    val map = getMap(loadingDirection)
                    map.remove(chatId)
                    onChange()
                }
        }
    }

    private fun getMap(loadingDirection: LoadingDirection): MutableMap<ChatId, Unit> {
        return when (loadingDirection) {
            LoadingDirection.TOP -> loadingTop
            LoadingDirection.BOTTOM -> loadingBottom
        }
    }

    private fun onChange() {
        onChangedSubject.onNext(Unit)
    }

    fun getChatLoadingState(chatId: ChatId): Observable<LoadingState> {
        return onChangedSubject.map {
            LoadingState(
                loadingTop = loadingTop.containsKey(chatId),
                loadingBottom = loadingBottom.containsKey(chatId)
            )
        }.distinctUntilChanged()
    }
}
