/*
 * Detects crash loops by counting uncaught exceptions in persisted preferences and wiping cached
 * data once the count passes a limit. initialize installs the handler, keeps the previous default
 * handler for forwarding, and schedules the counter to reset to zero 10 seconds later. As a
 * result, only crashes that happen within 10 seconds of each start add up. For example, a fourth
 * such crash makes the count 4, which is above 3, so the tenant config is cleared and the Realm
 * files are discarded.
 */
package ch.beekeeper.app

import ch.beekeeper.app.dagger.AppScope
import ch.beekeeper.sdk.core.database.RealmFileManager
import ch.beekeeper.sdk.core.preferences.AppPreferences
import ch.beekeeper.sdk.core.preferences.UserPreferences
import ch.beekeeper.sdk.core.utils.extensions.logException
import ch.beekeeper.sdk.core.utils.extensions.logWarn
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider

import io.reactivex.Completable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlin.time.DurationUnit
import kotlin.time.toDuration

@AppScope
class UncaughtExceptionHandler @Inject constructor(
    private val appPreferences: AppPreferences,
    private val userPreferences: UserPreferences,
    private val schedulerProvider: SchedulerProvider,
    private val realmFileManager: RealmFileManager,
) {

    /**
     * Set in initialize; while it is null, exceptions are counted but not forwarded.
     */
    private var defaultUncaughtExceptionHandler: Thread.UncaughtExceptionHandler? = null

    private val appUncaughtExceptionHandler = Thread.UncaughtExceptionHandler { thread, e ->

        appPreferences.setNumberOfRecentCrashes(appPreferences.getNumberOfRecentCrashes() + 1)

        val numberOfRecentCrashes = appPreferences.getNumberOfRecentCrashes()

        logWarn("The number of recent crashes: $numberOfRecentCrashes")

        // Strictly greater: crashes one to three are only counted. Every later crash before the
        // reset clears the cache again.
        if (numberOfRecentCrashes > MAX_NUMBER_OF_CRASHES_BEFORE_CACHE_RESET) {
            resetCacheAndFeatureFlags()
        }

        // Forwarding comes after the bookkeeping, so the counter and any cache reset are written
        // before the previous handler acts.
        defaultUncaughtExceptionHandler?.uncaughtException(thread, e)
    }

    fun initialize() {
        // Reading the old handler must precede replacing it; otherwise it would return
        // appUncaughtExceptionHandler, which would then forward to itself.
        defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(appUncaughtExceptionHandler)
        scheduleResettingRecentCrashCounter()
    }

    // Plese increase the counter only in case of crash, and reset it only if app has started coorectly.
    private fun scheduleResettingRecentCrashCounter() {
        Completable.timer(
            RESET_CRASH_COUNTER_DELAY.inWholeNanoseconds,
            TimeUnit.NANOSECONDS,
            schedulerProvider.io(),
        ).subscribe {
            // Runs only if the process stays alive for the full delay, which marks this start as
            // successful.
            appPreferences.setNumberOfRecentCrashes(0)
        }
    }

    private fun resetCacheAndFeatureFlags() {
        logException(RuntimeException("Crash loop detected! Resetting cache."))
        userPreferences.setTenantConfigJson(null)
        realmFileManager.discardRealmFiles()
    }

    companion object {
        private const val MAX_NUMBER_OF_CRASHES_BEFORE_CACHE_RESET = 3
        private val RESET_CRASH_COUNTER_DELAY = 10.toDuration(DurationUnit.SECONDS)
    }
}
