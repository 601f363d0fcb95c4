package ch.beekeeper.sdk.core.domains.streams.posts.dto

import ch.beekeeper.sdk.core.domains.files.dbmodels.FileAttachmentRealmModel
import com.google.gson.annotations.SerializedName

/**
 * The edited post; media holds the ids of its media, files the attachments that it keeps.
 */
data class EditPost(
    val title: String,
    @SerializedName("text")
    val body: String,
    val labels: List<String>,
    val media: List<Int>,
    val files: List<FileAttachmentRealmModel>,
)
