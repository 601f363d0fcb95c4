package ch.beekeeper.sdk.core.domains.config.models

import ch.beekeeper.sdk.core.utils.gson.GsonUtil
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import kotlin.time.Duration.Companion.minutes

/**
 * Store the client configuration used by most other domain
 *
 */
data class ClientConfig(
    val user: User? = null,
    val channelCredentials: ChannelCredentials? = null,
    val xmppConfig: XMPPConfig? = null,
    val tenant: JsonElement? = null,
    val userTrackingPropertiesFromAPI: JsonArray? = null
) {

    companion object {
        val MAX_CACHE_AGE = 3.minutes
    }

    data class KeyValuePair(val key: String, val value: Any?)

    /*
    / User tracking properties received from the API.
    /
    / It returns the properties in a Map form.
    */
    val userTrackingProperties: Map<String, Any?>? get() {
        /**
         * Tracking JSON that does not parse as key/value objects yields null instead of throwing.
         */
        return runCatching {
            // If a key repeats, associate keeps the last value.
            deserializeUserTrackingProperties()?.associate { it.key to it.value }
        }.getOrNull()
    }

    /**
     * Null when the API sent no tracking properties.
     */
    private fun deserializeUserTrackingProperties(): List<KeyValuePair>? {
        return userTrackingPropertiesFromAPI?.let {
            val type = object : TypeToken<List<KeyValuePair>>() {}.type
            GsonUtil.gson.fromJson<List<KeyValuePair>>(it, type)
        }
    }


    /*
    / It returns the tenant configuration in the form of a `TenantConfig` object.
    */
    val tenantConfig: TenantConfig? get() {
        // Tenant JSON that fails to parse yields null, so tenantName is null as well.
        return runCatching {
            tenant?.let {
                val type = object : TypeToken<TenantConfig>() {}.type
                GsonUtil.gson.fromJson<TenantConfig>(it, type)
            }
        }.getOrNull()
    }

    /*
    / It returns the tenant name from the tenant configuration.
    */
    val tenantName: String? get() = tenantConfig?.general?.name

}
