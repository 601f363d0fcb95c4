package ch.beekeeper.sdk.core.logging

import android.content.Context
import android.util.Log
import timber.log.Timber

/**
 * The app's log. No crash-reporting service is part of the app, so everything is written to the
 * local log through Timber; the session details set here (user, tenant, language, screen) are
 * added to every exception that is logged, as a crash report would carry them.
 */
object Logging {

    private val sessionDetails = linkedMapOf<String, String>()

    fun init(context: Context) {
        if (Timber.treeCount == 0) Timber.plant(Timber.DebugTree())
        setDetail("app", context.packageName)
    }

    fun setAppLanguage(language: String) = setDetail("language", language)

    fun setInstalledFromStore(isInstalledFromStore: Boolean) =
        setDetail("installed_from_store", isInstalledFromStore.toString())

    fun setUserId(userId: String?) = setDetail("user_id", userId)

    fun setTenantDomain(domainName: String?) = setDetail("tenant", domainName)

    fun setActivityState(activityName: String, isPaused: Boolean) =
        setDetail("activity", "$activityName${if (isPaused) " (paused)" else ""}")

    fun log(priority: Int, tag: String, message: String) {
        Timber.tag(tag).log(priority, message)
    }

    fun exception(tag: String, throwable: Throwable, withStacktrace: Boolean = true) {
        val details = synchronized(sessionDetails) { sessionDetails.toString() }
        if (withStacktrace) {
            Timber.tag(tag).log(Log.ERROR, throwable, "Exception %s", details)
        } else {
            Timber.tag(tag).log(Log.ERROR, "%s %s", throwable, details)
        }
    }

    private fun setDetail(key: String, value: String?) {
        synchronized(sessionDetails) {
            if (value == null) sessionDetails.remove(key) else sessionDetails[key] = value
        }
    }
}
