/*
 * Streams the set of blocked post ids from app preferences, or a single empty set when the
 * blocking feature flag is off.
 */
package ch.beekeeper.sdk.core.domains.streams.posts

import android.content.SharedPreferences

import ch.beekeeper.sdk.core.preferences.AppPreferences
import ch.beekeeper.sdk.core.utils.FeatureFlags

import io.reactivex.Observable

import javax.inject.Inject

@Deprecated("Experimental feature, use with care.")
internal class BlockedPostIdsProvider @Inject constructor(
    private val appPreferences: AppPreferences,
    private val featureFlags: FeatureFlags,
) {

    fun observeBlockedPostIds(): Observable<Set<Int>> {
        // The flag is read once per call, so an open subscription does not react to the flag
        // changing later.
        return if (featureFlags.isUsersAndGeneratedContentBlockingEnabled) {
            observableBlockedIds
        } else {
            Observable.just(emptySet())
        }
    }

    private val observableBlockedIds: Observable<Set<Int>>
        /**
         * Each subscription registers its own listener, emits the current set at once and again on
         * each blocked_posts change; disposal unregisters it, and distinctUntilChanged drops equal
         * repeats.
         */
        private get() = Observable.create<Set<Int>> { emitter ->
            val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
                if (key != "blocked_posts") {
                    return@OnSharedPreferenceChangeListener
                }
                emitter.onNext(appPreferences.blockedPosts)
            }
            // Initial update
            emitter.onNext(appPreferences.blockedPosts)
            appPreferences.registerChangeListener(listener)
            emitter.setCancellable { appPreferences.unregisterChangeListener(listener) }
        }.distinctUntilChanged()
}
