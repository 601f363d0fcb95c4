/*
 * Gson payload describing this device: the caller's app id, token and device id, plus a fixed
 * system name, the OS API level and the app version.
 */
package ch.beekeeper.sdk.core.client.v2.dto

import android.os.Build
import com.google.gson.annotations.SerializedName

class DeviceDTO(
    @SerializedName("app_id")
    private val appId: String,
    private val token: String,
    @SerializedName("id")
    private val deviceId: String
) {
    private val system: String = "Android"
    private val version: String = Build.VERSION.SDK_INT.toString()
    @SerializedName("app_version")
    private val appVersion: String = "9.5.0b244"
}
