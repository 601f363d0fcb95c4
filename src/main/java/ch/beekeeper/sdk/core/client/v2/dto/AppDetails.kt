package ch.beekeeper.sdk.core.client.v2.dto

import ch.beekeeper.sdk.core.domains.config.models.TenantConfig
import com.google.gson.annotations.SerializedName

/**
 * What a support e-mail carries about the sender's app: user id, app version and tenant config.
 */
class AppDetails(
    @SerializedName("user_id")
    private val userId: String,
    @SerializedName("app_version")
    private val appVersion: String,
    @SerializedName("tenant_config")
    private val tenantConfig: TenantConfig,
)
