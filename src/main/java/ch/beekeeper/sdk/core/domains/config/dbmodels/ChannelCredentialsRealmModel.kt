/*
 * Realm-stored channel name and encoded key, which Gson also fills directly from the client
 * config's JSON.
 */
package ch.beekeeper.sdk.core.domains.config.dbmodels

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class ChannelCredentialsRealmModel(
    @SerializedName("channel_name")
    var channelName: String = "",
    @SerializedName("key")
    var encodedKey: String = "",
) : RealmObject()
