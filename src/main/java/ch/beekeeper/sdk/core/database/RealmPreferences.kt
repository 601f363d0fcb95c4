package ch.beekeeper.sdk.core.database

import android.content.Context
import ch.beekeeper.sdk.core.dagger.scopes.CoreScope
import javax.inject.Inject

/**
 * Where the shared suffix of the realm file names is kept.
 */
@CoreScope
internal class RealmPreferences @Inject constructor(context: Context) {

    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * Empty while none has been set.
     */
    var realmSuffix: String
        get() = preferences.getString(KEY_REALM_SUFFIX, null).orEmpty()
        set(value) = preferences.edit().putString(KEY_REALM_SUFFIX, value).apply()

    companion object {
        private const val PREFERENCES_NAME = "realm_preferences"
        private const val KEY_REALM_SUFFIX = "realm_suffix"
    }
}
