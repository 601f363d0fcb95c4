/*
 * Describes one uploaded file with its processing progress and its thumbnail and version
 * renditions; snake_case JSON keys are mapped through the annotations.
 */
package ch.beekeeper.sdk.core.domains.files.models

import com.google.gson.annotations.SerializedName

data class Medium(
    val id: Int,
    val url: String,
    val height: Int? = null,
    val width: Int? = null,
    val name: String = "",
    val size: Long? = null,
    val duration: Long? = null,

    @SerializedName("media_type")
    val mediaType: String? = "image/jpeg",

    @SerializedName("usage_type")
    val usageType: FileUsageType = FileUsageType.ATTACHMENT_IMAGE,

    val status: String = "",
    val progress: MediumProgress? = null,
    @Suppress("MemberVisibilityCanBePrivate")
    val thumbnails: List<MediumVersion>? = null,
    val versions: List<MediumVersion>? = null,
)
