/*
 * Stores a lightweight user profile as a Realm object keyed by user id, with a ten-minute cache
 * age from Updatable. Assigning a display name also refreshes a diacritic-stripped copy. That
 * copy's field name is exposed as a constant, alongside the names for userId and isDeleted.
 * Derived getters turn the stored avatar string into a Uri and merge the suspended and deleted
 * flags.
 */
package ch.beekeeper.sdk.core.domains.profiles.dbmodels

import android.net.Uri

import ch.beekeeper.sdk.core.database.model.Updatable
import ch.beekeeper.sdk.core.utils.extensions.stripDiacritics
import ch.beekeeper.sdk.core.utils.extensions.toUri

import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey

import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes

@Suppress(names = ["EXPOSED_SUPER_CLASS", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE"])
open class SimpleProfileRealmModel(
    userId: String = "",
    username: String = "",
    firstname: String = "",
    displayName: String = "",
    displayNameExtension: String = "",
    displayNameShort: String = "",
    avatar: String? = null,
    isDeleted: Boolean = false,
    isSuspended: Boolean = false,
) : RealmObject(), Updatable {

    @PrimaryKey
    var userId: String = userId

    // not persisted in Realm
    @Ignore
    var isBlockedByCurrentUser : Boolean = false

    var username: String = username

    var firstname: String = firstname

    var displayNameExtension: String= displayNameExtension

    var displayNameShort: String = displayNameShort

    private var avatar: String? = avatar

    var isDeleted: Boolean = isDeleted

    var isSuspended: Boolean = isSuspended

    // keeps normalizedDisplayName in sync with the display name
    var displayName: String = displayName
        set(value) {
            field = value
            // Kotlin property initializers write the backing field directly, so this setter runs
            // only on later assignments. The initializer below covers the constructor value.
            normalizedDisplayName = value.stripDiacritics()
        }

    private var normalizedDisplayName: String? = displayName.stripDiacritics()

    /**
     * Parsed again on each access. Null when no avatar is stored.
     */
    val avatarUrl: Uri? get() = avatar?.toUri()

    /**
     * True when either flag is set, for example a suspended user who is not deleted.
     */
    val isDisabled : Boolean
        get() = isSuspended || isDeleted

    // ---------- cache related -------------------------------------------------------------------

    override val maxCacheAge: Duration
        get() = 10.minutes

    override var cacheTimestamp: Long = 0


    companion object {
        /**
         * Builds a profile with only the id and the deleted flag. All names are empty, and
         * isDisabled returns true.
         */
        fun deletedUser(userId: String): SimpleProfileRealmModel {
            return SimpleProfileRealmModel(
                userId = userId,
                isDeleted = true
            )
        }

        /**
         * These strings must match the property names above.
         */
        const val FIELD_USER_ID = "userId"
        const val FIELD_IS_DELETED = "isDeleted"
        const val FIELD_NORMALIZED_DISPLAY_NAME = "normalizedDisplayName"
    }
}
