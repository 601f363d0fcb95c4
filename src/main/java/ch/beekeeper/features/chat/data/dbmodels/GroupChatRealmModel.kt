package ch.beekeeper.features.chat.data.dbmodels

import ch.beekeeper.features.chat.data.models.ChatType
import ch.beekeeper.sdk.core.database.model.Updatable
import ch.beekeeper.sdk.core.utils.extensions.stripDiacritics
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A group chat's metadata as the REST API gives it; normalizedTitle is the title without
 * diacritics, for searching.
 */
open class GroupChatRealmModel(
    @PrimaryKey
    var id: String = "",
    var title: String = "",
    var description: String? = null,
    @SerializedName("avatar_url")
    var avatarUrl: String? = null,
    @SerializedName("badge_icon_url")
    var badgeIconUrl: String? = null,
    @SerializedName("type")
    var typeName: String? = null,
    @SerializedName("can_update_title")
    var canUpdateTitle: Boolean = false,
    @SerializedName("is_admin")
    var isAdmin: Boolean = false,
    var normalizedTitle: String = "",
) : RealmObject(), Updatable {

    override var cacheTimestamp: Long = 0L

    val type: ChatType
        get() = ChatType.parse(typeName)

    fun normalizeTitle() {
        normalizedTitle = title.stripDiacritics()
    }
}
