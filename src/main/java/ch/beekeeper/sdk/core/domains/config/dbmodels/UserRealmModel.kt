/*
 * Realm-stored copy of the signed-in user, keyed by id, with Gson names matching the API's user
 * JSON plus the chat fields bare_jid and sender_color_name that UserDTO lacks.
 */
package ch.beekeeper.sdk.core.domains.config.dbmodels

import ch.beekeeper.sdk.core.database.model.Updatable
import ch.beekeeper.sdk.core.domains.profiles.dbmodels.ProfileFieldRealmModel
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

/**
 * The signed-in user.
 */
open class UserRealmModel(
    @PrimaryKey
    var id: String = "",
    var email: String? = null,
    var mobile: String? = null,
    @SerializedName("display_name")
    var displayName: String = "",
    @SerializedName("display_name_extension")
    var displayNameExtension: String? = null,
    var role: String? = null,
    var avatar: String? = null,
    @SerializedName("custom_fields")
    var customFields: RealmList<ProfileFieldRealmModel> = RealmList(),
    @SerializedName("first_login")
    var firstLogin: Date? = null,
    @SerializedName("last_login")
    var lastLogin: Date? = null,
    var firstname: String? = null,
    var username: String? = null,
    @SerializedName("bare_jid")
    var bareJID: String? = null,
    @SerializedName("sender_color_name")
    var senderColorName: String? = null,
) : RealmObject(), Updatable {

    /**
     * Updatable's timestamp; it is outside the constructor, so a new model starts at 0 until set.
     */
    override var cacheTimestamp: Long = 0L

    /**
     * Exact, case-sensitive match: role "admin" gives true, while "Admin" or a null role gives
     * false.
     */
    val isGlobalAdmin: Boolean
        get() = role == ROLE_ADMIN

    companion object {
        private const val ROLE_ADMIN = "admin"
    }
}
