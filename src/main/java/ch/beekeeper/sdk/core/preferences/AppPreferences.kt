/*
 * Reads and writes installation-wide values in one private SharedPreferences file: a one-time id,
 * blocked user and post ids, a logged-out flag, a legacy PIN switch and a crash counter. Writes
 * use apply except the crash counter, which commits, and listeners can watch the file for changes.
 */
package ch.beekeeper.sdk.core.preferences

import android.content.Context
import android.content.SharedPreferences
import ch.beekeeper.sdk.core.dagger.scopes.CoreScope
import java.util.UUID
import javax.inject.Inject

/**
 * Settings of the app installation, kept across accounts and log-outs.
 */
@CoreScope
class AppPreferences @Inject constructor(
    context: Context,
    userPreferences: UserPreferences,
) {
    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * Created on first use and kept for the installation's lifetime.
     */
    val installationId: String
        get() = preferences.getString(KEY_INSTALLATION_ID, null)
            ?: UUID.randomUUID().toString().also { preferences.edit().putString(KEY_INSTALLATION_ID, it).apply() }

    /**
     * The getter copies the stored set, since the set SharedPreferences returns must not be
     * modified. Callers get an empty set when nothing is stored.
     */
    var blockedUsers: Set<String>
        get() = preferences.getStringSet(KEY_BLOCKED_USERS, null)?.toSet() ?: emptySet()
        set(value) = preferences.edit().putStringSet(KEY_BLOCKED_USERS, value).apply()

    /**
     * Ids are stored as strings: setOf(12, 7) is written as {"12", "7"} and read back as {12, 7}.
     * An entry that is not a number makes the getter throw.
     */
    var blockedPosts: Set<Int>
        get() = preferences.getStringSet(KEY_BLOCKED_POSTS, null)?.map { it.toInt() }?.toSet() ?: emptySet()
        set(value) = preferences.edit().putStringSet(KEY_BLOCKED_POSTS, value.map { it.toString() }.toSet()).apply()

    /**
     * False until setLoggedOutBefore writes it.
     */
    val loggedOutBefore: Boolean
        get() = preferences.getBoolean(KEY_LOGGED_OUT_BEFORE, false)

    /**
     * The PIN code setting of the single account that the app held before it kept several.
     */
    val pinCodeBiometricAuthEnabled: Boolean
        get() = preferences.getBoolean(KEY_PIN_CODE_BIOMETRIC_AUTH_ENABLED, false)

    fun setLoggedOutBefore(hasLoggedOutBefore: Boolean) {
        preferences.edit().putBoolean(KEY_LOGGED_OUT_BEFORE, hasLoggedOutBefore).apply()
    }

    fun getNumberOfRecentCrashes(): Int = preferences.getInt(KEY_NUMBER_OF_RECENT_CRASHES, 0)

    fun setNumberOfRecentCrashes(numberOfRecentCrashes: Int) {
        // Committed at once: this is written while the process is going down.
        preferences.edit().putInt(KEY_NUMBER_OF_RECENT_CRASHES, numberOfRecentCrashes).commit()
    }

    /**
     * SharedPreferences keeps no strong reference to the listener, so the caller must hold it for
     * as long as it should fire.
     */
    fun registerChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        preferences.registerOnSharedPreferenceChangeListener(listener)
    }

    fun unregisterChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        preferences.unregisterOnSharedPreferenceChangeListener(listener)
    }

    private companion object {
        /**
         * This is a separate file from the one UserPreferences uses, so its clearData leaves these
         * values in place.
         */
        const val PREFERENCES_NAME = "app_preferences"
        const val KEY_INSTALLATION_ID = "installation_id"
        const val KEY_BLOCKED_USERS = "blocked_users"
        const val KEY_BLOCKED_POSTS = "blocked_posts"
        const val KEY_LOGGED_OUT_BEFORE = "logged_out_before"
        const val KEY_PIN_CODE_BIOMETRIC_AUTH_ENABLED = "pin_code_biometric_auth_enabled"
        const val KEY_NUMBER_OF_RECENT_CRASHES = "number_of_recent_crashes"
    }
}
