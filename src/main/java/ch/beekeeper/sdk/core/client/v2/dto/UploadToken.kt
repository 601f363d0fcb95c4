package ch.beekeeper.sdk.core.client.v2.dto

/**
 * Where and how to send one file: the form fields go with the file to [url], an absolute address
 * outside the API. The server knows the uploaded file afterwards by its [key], one of the fields.
 */
data class UploadToken(
    val url: String,
    val fields: Map<String, String>,
) {
    val key: String
        get() = fields.getValue(FIELD_KEY)

    companion object {
        const val FIELD_KEY = "key"
    }
}
