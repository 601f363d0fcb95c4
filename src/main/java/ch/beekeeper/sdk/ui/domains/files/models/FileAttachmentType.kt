/*
 * Sorts attachments into display kinds by MIME type, each kind listing the MIME strings that map
 * to it, while GENERIC has none and so catches everything unmatched.
 */
package ch.beekeeper.sdk.ui.domains.files.models

internal enum class FileAttachmentType(val mimeTypes: Set<String>) {

    XLS(
        mimeTypes = setOf(
            "application/vnd.ms-excel",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
        )
    ),
    DOC(
        mimeTypes = setOf(
            "application/msword",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
        )
    ),
    PDF(
        mimeTypes = setOf(
            "application/pdf"
        )
    ),
    PPT(
        mimeTypes = setOf(
            "application/vnd.ms-powerpoint",
            "application/vnd.openxmlformats-officedocument.presentationml.presentation"
        )
    ),
    MP4(
        mimeTypes = setOf(
            "video/mp4"
        )
    ),
    JPG(
        mimeTypes = setOf(
            "image/jpg",
            "image/jpeg"
        )
    ),
    PNG(
        mimeTypes = setOf(
            "image/png"
        )
    ),
    GIF(
        mimeTypes = setOf(
            "image/gif"
        )
    ),
    GENERIC(
        mimeTypes = setOf()
    );

    companion object {
        /**
         * Checks kinds in declaration order and returns the first whose set holds the type; the
         * sets don't overlap, so order doesn't change the result.
         */
        fun fromMimeType(mimeType: String?) =
            values().find {
                // The input is lowercased first, so IMAGE/PNG gives PNG; a null input matches no
                // set and falls through to GENERIC.
                it.mimeTypes.contains(mimeType?.lowercase())
            } ?: GENERIC
    }
}
