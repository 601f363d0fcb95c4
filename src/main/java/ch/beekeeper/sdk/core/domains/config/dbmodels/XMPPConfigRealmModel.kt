package ch.beekeeper.sdk.core.domains.config.dbmodels

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Where and as whom the chat connects. One is stored: the fixed id makes a new one replace it.
 */
open class XMPPConfigRealmModel(
    var host: String = "",
    var port: Int = 0,
    @SerializedName("xmpp_domain")
    var xmppDomain: String = "",
    var username: String = "",
    var secret: String = "",
    @SerializedName("jid_pattern")
    var jidPattern: String = "",
    @SerializedName("muc_light_jid_pattern")
    var mucLightJidPattern: String = "",
) : RealmObject() {
    @PrimaryKey
    var id: Int = 0
}
