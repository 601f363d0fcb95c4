package ch.beekeeper.sdk.core.domains.config.dbmodels

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The stored client config; the fixed id makes a new one replace it. The tenant and tracking JSON
 * are stored as their text, which a realm can hold.
 */
open class ClientConfigRealmModel(
    var user: UserRealmModel? = null,
    var channelCredentials: ChannelCredentialsRealmModel? = null,
    var xmppConfig: XMPPConfigRealmModel? = null,
    tenant: JsonElement? = null,
    userTrackingPropertiesFromAPI: JsonArray? = null,
) : RealmObject() {

    @PrimaryKey
    var id: Int = 0

    private var tenantJson: String? = tenant?.toString()

    private var userTrackingPropertiesJson: String? = userTrackingPropertiesFromAPI?.toString()

    var tenant: JsonElement?
        get() = tenantJson?.let(JsonParser::parseString)
        set(value) {
            tenantJson = value?.toString()
        }

    var userTrackingPropertiesFromAPI: JsonArray?
        get() = userTrackingPropertiesJson?.let { JsonParser.parseString(it).asJsonArray }
        set(value) {
            userTrackingPropertiesJson = value?.toString()
        }
}
