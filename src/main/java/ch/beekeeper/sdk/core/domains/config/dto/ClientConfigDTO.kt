package ch.beekeeper.sdk.core.domains.config.dto

import ch.beekeeper.sdk.core.domains.config.dbmodels.ChannelCredentialsRealmModel
import ch.beekeeper.sdk.core.domains.config.dbmodels.XMPPConfigRealmModel
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * The answer of config/client. The channel credentials and the XMPP config are read into their
 * realm models, which carry the JSON names; the tenant and tracking JSON stay unparsed.
 */
data class ClientConfigDTO(
    val user: UserDTO? = null,
    @SerializedName("channel_credentials")
    val channelCredentials: ChannelCredentialsRealmModel? = null,
    @SerializedName("xmpp_config")
    val xmppConfig: XMPPConfigRealmModel? = null,
    val tenant: JsonElement? = null,
    @SerializedName("user_tracking_properties")
    val userTrackingPropertiesFromAPI: JsonArray? = null,
)
