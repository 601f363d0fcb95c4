/*
 * Wraps one app-private shared-preferences file, named by PREFERENCES_NAME, that callers can wipe.
 */
package ch.beekeeper.sdk.ui.pushnotifications

import android.content.Context
import javax.inject.Inject

/**
 * The stored answers about the notification permission.
 */
class NotificationPermissionPreferenceEditor @Inject constructor(context: Context) {

    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    fun clear() {
        // Removes every key in the file; apply() writes to disk in the background and returns at
        // once.
        preferences.edit().clear().apply()
    }

    private companion object {
        const val PREFERENCES_NAME = "notification_permission"
    }
}
