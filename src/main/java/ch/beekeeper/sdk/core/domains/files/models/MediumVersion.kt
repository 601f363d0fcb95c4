/*
 * Describes one rendition of a medium, with dimensions defaulting to zero and a JPEG media type.
 */
package ch.beekeeper.sdk.core.domains.files.models

import com.google.gson.annotations.SerializedName

data class MediumVersion(
    val url: String? = null,
    val name: String = "",
    val height: Int = 0,
    val width: Int = 0,

    @SerializedName("media_type")
    val mediaType: String = "image/jpeg",
)
