/*
 * Plain group chat record with optional description and image Uris, its kind and a title-edit
 * flag.
 */
package ch.beekeeper.features.chat.data.models

import android.net.Uri

data class GroupChat(
    val id: String,
    val title: String,
    val description: String?,
    val avatarUrl: Uri?,
    val badgeIconUrl: Uri?,
    val type: ChatType,
    val canUpdateTitle: Boolean,
)
