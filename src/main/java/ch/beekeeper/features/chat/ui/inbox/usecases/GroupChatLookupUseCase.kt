/*
 * Everything enters through request. Each call adds the ids not asked before, then restarts the
 * one observer over all requested ids, which fills the in-memory map and sends a change signal. It
 * also checks the newly added ids once against stored data and hands the stale or missing ones to
 * the retrier. Readers subscribe to the signal and then read single chats with getGroupChat.
 * Provider ties each instance to a Destroyer, and destroying the instance ends the observer, the
 * checks and the retrier.
 */
package ch.beekeeper.features.chat.ui.inbox.usecases

import android.net.Uri
import ch.beekeeper.features.chat.data.dbmodels.GroupChatRealmModel
import ch.beekeeper.features.chat.data.models.GroupChat
import ch.beekeeper.features.chat.data.repositories.GroupChatRepository
import ch.beekeeper.sdk.core.network.DataFetchRetrier
import ch.beekeeper.sdk.core.usecases.UseCase
import ch.beekeeper.sdk.core.utils.destroyer.Destroyable
import ch.beekeeper.sdk.core.utils.destroyer.Destroyer
import ch.beekeeper.sdk.core.utils.extensions.ownedBy
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

/**
 * Looks group chats up for lists that show many of them, as the profile lookup does for users: the
 * requested group chats are read from the device and kept in memory; the missing or stale ones
 * are fetched, again after failures through the [DataFetchRetrier]. Invoking it gives a signal on
 * every change.
 */
class GroupChatLookupUseCase @Inject constructor(
    private val groupChatRepository: GroupChatRepository,
    private val schedulerProvider: SchedulerProvider,
    private val dataFetchRetrier: DataFetchRetrier<Set<String>>,
) : UseCase<Observable<Unit>>(), Destroyable {

    /**
     * Owns the retrier and every subscription made by request; destroy tears them all down
     * together.
     */
    private val destroyer = Destroyer()
    /**
     * Written on the computation scheduler and read through getGroupChat, so it must allow reads
     * and writes from different threads.
     */
    private val groupChats = ConcurrentHashMap<String, GroupChat>()
    /**
     * Only ever grows, and is guarded by the synchronized request, so each id is checked against
     * the store at most once per instance.
     */
    private val requestedGroupChatIds = mutableSetOf<String>()
    /**
     * An error from the stored-chat observer ends this subject, after which no more signals are
     * sent.
     */
    private val changes = PublishSubject.create<Unit>()
    private var storedGroupChatsObserver: Destroyable? = null

    init {
        dataFetchRetrier.ownedBy(destroyer)
        // The retrier's job is to fetch the given ids and store them; the second argument it
        // passes is ignored.
        dataFetchRetrier.initialize { groupChatIds, _ -> groupChatRepository.fetchAndStoreGroupChats(groupChatIds) }
    }

    /**
     * hide() keeps subscribers from emitting into the subject. It carries no data, so readers pull
     * chats from getGroupChat.
     */
    override fun buildUseCase(): Observable<Unit> = changes.hide()

    /**
     * Gives null until the stored chat has reached the map through the observer.
     */
    fun getGroupChat(groupChatId: String): GroupChat? = groupChats[groupChatId]

    /**
     * Nothing runs until the Completable is subscribed, so the subscribing scheduler decides the
     * thread that runs request.
     */
    fun requestGroupChats(groupChatIds: Set<String>): Completable = Completable.fromAction { request(groupChatIds) }

    @Synchronized
    private fun request(groupChatIds: Set<String>) {
        // With {a, b} already requested, asking for {b, c} gives {c}; asking for {a} again returns
        // at once.
        val newIds = groupChatIds - requestedGroupChatIds
        if (newIds.isEmpty()) return
        requestedGroupChatIds += newIds

        // The observer is replaced rather than added, so one subscription covers the whole growing
        // set of requested ids.
        storedGroupChatsObserver?.destroy()
        storedGroupChatsObserver = groupChatRepository.getObservableGroupChats(requestedGroupChatIds.toList())
            .observeOn(schedulerProvider.computation())
            .subscribe({ stored ->
                stored.forEach { groupChats[it.id] = it.toDomainModel() }
                // Sends one signal per stored update, even when none of the chats in it changed.
                changes.onNext(Unit)
            }, changes::onError)
            .ownedBy(destroyer)

        // Only the new ids are checked. Those stored and not outdated are kept, and the rest,
        // including ids with nothing stored, go to the retrier. If the read fails, all new ids go
        // to the retrier.
        groupChatRepository.getGroupChats(newIds)
            .subscribe({ stored ->
                val fresh = stored.filter { !it.isOutdated() }.map { it.id }.toSet()
                (newIds - fresh).takeIf { it.isNotEmpty() }?.let { dataFetchRetrier(it) }
            }, { dataFetchRetrier(newIds) })
            .ownedBy(destroyer)
    }

    /**
     * Ends everything owned by destroyer: the retrier and each subscription made by request.
     */
    override fun destroy() = destroyer.destroy()

    /**
     * Hands out a lookup per screen, which ends with the screen's destroyer.
     */
    class Provider @Inject constructor(
        private val provider: javax.inject.Provider<GroupChatLookupUseCase>,
    ) {
        // Asks the injected provider on every call and ties the result to the given destroyer, so
        // it is destroyed when that destroyer is.
        fun get(destroyer: Destroyer): GroupChatLookupUseCase = provider.get().ownedBy(destroyer)
    }
}

/**
 * Copies the stored fields one to one and parses the url strings into Uri; a null url stays null.
 */
private fun GroupChatRealmModel.toDomainModel() = GroupChat(
    id = id,
    title = title,
    description = description,
    avatarUrl = avatarUrl?.let(Uri::parse),
    badgeIconUrl = badgeIconUrl?.let(Uri::parse),
    type = type,
    canUpdateTitle = canUpdateTitle,
)
