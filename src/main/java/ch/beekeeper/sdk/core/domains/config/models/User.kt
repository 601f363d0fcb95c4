package ch.beekeeper.sdk.core.domains.config.models

import ch.beekeeper.sdk.core.domains.profiles.models.ProfileField
import java.util.Date

/**
 * The signed-in user, as the client config delivers them.
 */
data class User(
    val id: String,
    val email: String?,
    val mobile: String?,
    val displayName: String,
    val displayNameExtension: String?,
    val role: String?,
    val avatar: String?,
    val customFields: List<ProfileField>,
    val firstLogin: Date?,
    val lastLogin: Date?,
    val firstname: String?,
    val username: String?,
)
