/*
 * Stores one signed-in user's credentials and PIN settings as JSON through Gson. @SerializedName
 * supplies the snake_case keys, while token and https keep their property names.
 */
package ch.beekeeper.sdk.core.client.v2.dto

import ch.beekeeper.sdk.core.utils.extensions.toJson
import ch.beekeeper.sdk.core.utils.gson.GsonUtil
import com.google.gson.annotations.SerializedName

data class CredentialsBundle(
    val token: String,
    val https: Boolean = true,
    @SerializedName("user_display_name")
    val userDisplayName: String? = null,
    @SerializedName("tenant_name")
    val tenantName: String? = null,
    @SerializedName("last_logged_in_timestamp")
    val lastLoggedInTimestamp: Long? = null,
    @SerializedName("public_id")
    val publicId: String,
    @SerializedName("pin_code_hash")
    val pinCodeHash: String? = null,
    @SerializedName("pin_code_hash_salt")
    val pinCodeHashSalt: String? = null,
    @SerializedName("pin_code_invalid_tries")
    val pinCodeInvalidTries: Int = 0,
    @SerializedName("pin_code_biometric_auth_enabled")
    val isPinCodeBiometricAuthEnabled: Boolean = false
){
    companion object {
        const val LOGIN_TOKEN = "ch.beekeeper.auth.token"
        /**
         * The argument is the JSON text of a whole bundle, not a bare token; toJSON writes the
         * same format that this reads back.
         */
        fun fromJSON(token: String): CredentialsBundle {
            return GsonUtil.gson.fromJson(token, CredentialsBundle::class.java)
        }

        fun toJSON(credentialsBundle: CredentialsBundle): String {
            return credentialsBundle.toJson()
        }
    }

}
