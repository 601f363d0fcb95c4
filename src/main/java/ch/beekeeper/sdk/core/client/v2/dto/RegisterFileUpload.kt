package ch.beekeeper.sdk.core.client.v2.dto

import com.google.gson.annotations.SerializedName

/**
 * A file sent to the address of an upload token, described for the server that stores it under
 * [key]. The media fields are left out for plain files.
 */
data class RegisterFileUpload(
    val key: String,
    val name: String?,
    @SerializedName("content_type")
    val contentType: String,
    val size: Long,
    val duration: Long? = null,
    val width: Int? = null,
    val height: Int? = null,
)
