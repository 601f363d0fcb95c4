/*
 * Holds a stored file's id, URL, name, optional size and media type; Gson maps the snake_case keys
 * media_type and usage_type onto the camelCase properties.
 */
package ch.beekeeper.sdk.core.domains.files.models

import com.google.gson.annotations.SerializedName

data class FileAttachment(
    val id: Int = 0,
    val url: String = "",
    val name: String = "",
    val size: Long? = null,
    @SerializedName(value = "media_type")
    val mediaType: String? = null,
    @SerializedName("usage_type")
    val usageType: FileUsageType = FileUsageType.ATTACHMENT_FILE,
    val isUploading: Boolean = false
)
