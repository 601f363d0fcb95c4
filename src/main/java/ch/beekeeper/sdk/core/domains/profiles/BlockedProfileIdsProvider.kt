/*
 * Supplies the set of blocked profile ids read from app preferences, gated by a feature flag. When
 * the flag is off, both the one-shot Single and the stream yield an empty set. The stream emits
 * the current set on subscription. It then re-reads preferences whenever the "blocked_users" key
 * changes, drops consecutive equal sets, and unregisters its preference listener when disposed.
 */
package ch.beekeeper.sdk.core.domains.profiles

import android.content.SharedPreferences

import ch.beekeeper.sdk.core.preferences.AppPreferences
import ch.beekeeper.sdk.core.utils.FeatureFlags

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

/**
 * Experimental feature, use with care.
 */
@Deprecated(message = "Experimental feature, use with care.")
class BlockedProfileIdsProvider @Inject constructor(
    private val appPreferences: AppPreferences,
    private val featureFlags: FeatureFlags
) {

    fun getBlockedProfileIds(): Single<Set<String>> {
        return if (featureFlags.isUsersAndGeneratedContentBlockingEnabled) {
            Single.just(appPreferences.blockedUsers)
        } else {
            Single.just(emptySet())
        }
    }

    fun observeBlockedProfileIds(): Observable<Set<String>> {
        // The flag is checked once, when this is called, so a later flag change does not affect a
        // stream already returned.
        return if (featureFlags.isUsersAndGeneratedContentBlockingEnabled) {
            getObservableBlockedIds()
        } else {
            Observable.just(emptySet())
        }
    }

    private fun getObservableBlockedIds(): Observable<Set<String>> {
        return Observable.create<Set<String>> { emitter ->
            val listener =
                SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, key ->
                    if (key == "blocked_users") {
                        emitter.onNext(appPreferences.blockedUsers)
                    }
                }
            // Emitted before the listener is registered, so subscribers get the current set even
            // if the preference never changes.
            emitter.onNext(appPreferences.blockedUsers)
            appPreferences.registerChangeListener(listener)
            emitter.setCancellable {
                appPreferences.unregisterChangeListener(listener)
            }
        }.distinctUntilChanged()
    }
}
