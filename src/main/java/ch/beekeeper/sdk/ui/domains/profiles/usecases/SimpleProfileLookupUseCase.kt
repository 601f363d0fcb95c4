/*
 * Keeps an in-memory map of short profiles for the user ids that callers request. requestProfiles
 * adds the new ids and restarts a single observation of the stored profiles for all requested ids;
 * that observation fills the map and emits a change. New ids that are missing or outdated in
 * storage go to the retrier. Screens take a lookup from Provider.get, and the shared SDK gets a
 * Flow from observeProfilesUseCase.
 */
package ch.beekeeper.sdk.ui.domains.profiles.usecases

import ch.beekeeper.clients.shared.sdk.components.profiles.models.Profile
import ch.beekeeper.clients.shared.sdk.components.profiles.platform.ObserveProfilesUseCase
import ch.beekeeper.sdk.core.domains.profiles.ProfileRepository
import ch.beekeeper.sdk.core.domains.profiles.dbmodels.SimpleProfileRealmModel
import ch.beekeeper.sdk.core.network.DataFetchRetrier
import ch.beekeeper.sdk.core.usecases.UseCase
import ch.beekeeper.sdk.core.utils.destroyer.Destroyable
import ch.beekeeper.sdk.core.utils.destroyer.Destroyer
import ch.beekeeper.sdk.core.utils.extensions.ownedBy
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.rx2.asFlow

/**
 * Looks users' short profiles up for lists that show many of them: the requested profiles are
 * read from the device and kept in memory; the ones that are missing or stale are fetched, again
 * after failures through the [DataFetchRetrier]. Invoking it gives a signal on every change.
 */
class SimpleProfileLookupUseCase @Inject constructor(
    private val profileRepository: ProfileRepository,
    private val schedulerProvider: SchedulerProvider,
    private val dataFetchRetrier: DataFetchRetrier<Set<String>>,
) : UseCase<Observable<Unit>>(), Destroyable {

    private val destroyer = Destroyer()
    /**
     * Written on the computation scheduler and read by getProfile from the caller's thread, hence
     * the concurrent map.
     */
    private val profiles = ConcurrentHashMap<String, SimpleProfileRealmModel>()
    private val requestedUserIds = mutableSetOf<String>()
    private val changes = PublishSubject.create<Unit>()
    private var storedProfilesObserver: Destroyable? = null

    init {
        dataFetchRetrier.ownedBy(destroyer)
        // The fetch only stores; fetched profiles reach the map only through the stored-profile
        // observation set up in requestProfiles.
        dataFetchRetrier.initialize { userIds, _ -> profileRepository.fetchAndStoreProfiles(userIds) }
    }

    /**
     * A PublishSubject replays nothing, so a subscriber sees only the changes that come after it
     * subscribes; hide keeps callers from emitting into it.
     */
    override fun buildUseCase(): Observable<Unit> = changes.hide()

    fun getProfile(userId: String): SimpleProfileRealmModel? = profiles[userId]

    @Synchronized
    fun requestProfiles(userIds: Collection<String>) {
        // For example, with a and b already requested, a call with b, c and c yields only c; a
        // call with no new ids returns at once.
        val newUserIds = userIds.toSet() - requestedUserIds
        if (newUserIds.isEmpty()) return
        requestedUserIds += newUserIds

        storedProfilesObserver?.destroy()
        storedProfilesObserver = profileRepository.observeSimpleProfiles(requestedUserIds.toList())
            .observeOn(schedulerProvider.computation())
            .subscribe({ stored ->
                stored.forEach { profiles[it.userId] = it }
                changes.onNext(Unit)
            }, changes::onError)
            .ownedBy(destroyer)

        // Reads the new ids once: with c and d new and only c stored and current, d is fetched; if
        // the read fails, all new ids are fetched.
        profileRepository.getSimpleProfiles(newUserIds)
            .subscribe({ stored ->
                val fresh = stored.filter { !it.isOutdated() }.map { it.userId }.toSet()
                (newUserIds - fresh).takeIf { it.isNotEmpty() }?.let { dataFetchRetrier(it) }
            }, { dataFetchRetrier(newUserIds) })
            .ownedBy(destroyer)
    }

    override fun destroy() = destroyer.destroy()

    /**
     * Hands out a lookup per screen, which ends with the screen's destroyer, and the platform's
     * profile source of the shared SDK.
     */
    class Provider @Inject constructor(
        private val provider: javax.inject.Provider<SimpleProfileLookupUseCase>,
    ) {
        // The lookup is handed to the screen's destroyer, so destroying the screen ends its
        // subscriptions and retrier.
        fun get(destroyer: Destroyer): SimpleProfileLookupUseCase = provider.get().ownedBy(destroyer)

        fun observeProfilesUseCase(): ObserveProfilesUseCase = object : ObserveProfilesUseCase {
            override fun invoke(userIds: List<String>): Flow<List<Profile>> {
                val lookup = provider.get()
                lookup.requestProfiles(userIds)
                // Profiles are requested at invoke, before collection starts. startWith(Unit)
                // makes the first emission read the map at once. Each list keeps the given id
                // order and leaves out ids not yet loaded, and the lookup is destroyed when the
                // flow completes, fails or is cancelled.
                return lookup().startWith(Unit).asFlow()
                    .map { userIds.mapNotNull { userId -> lookup.getProfile(userId)?.toProfile() } }
                    .onCompletion { lookup.destroy() }
            }
        }
    }
}

private fun SimpleProfileRealmModel.toProfile() = Profile(
    userId = userId,
    avatarUrl = avatarUrl?.toString(),
    displayName = displayName,
    displayNameExtension = displayNameExtension,
    isSuspended = isSuspended,
    isDeleted = isDeleted,
)
