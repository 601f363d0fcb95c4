/*
 * Request body that sends the current password together with its replacement under snake_case
 * keys.
 */
package ch.beekeeper.sdk.core.client.v2.dto

import com.google.gson.annotations.SerializedName

class PasswordUpdate(
    @SerializedName("old_password")
    private val oldPassword: String,
    @SerializedName("new_password")
    private val newPassword: String,
)
