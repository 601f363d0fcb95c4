package ch.beekeeper.features.chat.data.dbmodels

import ch.beekeeper.features.chat.xmpp.dto.ChatStateAddon
import ch.beekeeper.sdk.core.utils.gson.GsonUtil
import com.google.gson.reflect.TypeToken
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The addons that a chat's state currently carries, as JSON.
 */
open class ChatStateAddonsRealmModel(
    @PrimaryKey
    var serializedChatId: String = "",
    var serializedAddons: String? = null,
) : RealmObject() {

    fun toChatStateAddonList(): List<ChatStateAddon> =
        serializedAddons?.let { GsonUtil.gson.fromJson(it, object : TypeToken<List<ChatStateAddon>>() {}.type) } ?: emptyList()
}
