/*
 * A user's display data (name, name extension, optional avatar URL) with suspension and deletion
 * flags.
 */
package ch.beekeeper.clients.shared.sdk.components.profiles.models

data class Profile(
    val userId: String,
    val avatarUrl: String?,
    val displayName: String,
    val displayNameExtension: String,
    val isSuspended: Boolean,
    val isDeleted: Boolean,
)
