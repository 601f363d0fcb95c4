package ch.beekeeper.sdk.core.client.v2.dto

import com.google.gson.annotations.SerializedName

/**
 * The app whose push registration of the device ends.
 */
class UnregisterPushDTO(
    @SerializedName("app_id")
    private val fcmAppId: String,
)
