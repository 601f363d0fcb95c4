package ch.beekeeper.sdk.core.domains.files.dto

/**
 * How much of a file has been sent; [totalBytes] is -1 when the file's size is unknown.
 */
data class UploadProgress(
    val uploadedBytes: Int,
    val totalBytes: Long,
)
