package ch.beekeeper.features.chat.data.dbmodels

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A member of a group chat; id is "<group chat id>/<user id>".
 */
open class GroupChatMemberRealmModel(
    @PrimaryKey
    var id: String = "",
    var groupChatId: String = "",
    @SerializedName("user_id")
    var userId: String = "",
    @SerializedName("is_admin")
    var isAdmin: Boolean = false,
) : RealmObject()
