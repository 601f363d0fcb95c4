package ch.beekeeper.sdk.core.domains.config.dto

import ch.beekeeper.sdk.core.domains.profiles.dto.ProfileFieldDTO
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * The signed-in user as the API sends them, in the client config and from users/me.
 */
data class UserDTO(
    val id: String = "",
    val email: String? = null,
    val mobile: String? = null,
    @SerializedName("display_name")
    val displayName: String = "",
    @SerializedName("display_name_extension")
    val displayNameExtension: String? = null,
    val role: String? = null,
    val avatar: String? = null,
    @SerializedName("custom_fields")
    val customFields: List<ProfileFieldDTO> = emptyList(),
    @SerializedName("first_login")
    val firstLogin: Date? = null,
    @SerializedName("last_login")
    val lastLogin: Date? = null,
    val firstname: String? = null,
    val username: String? = null,
)
