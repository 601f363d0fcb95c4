package ch.beekeeper.sdk.core.utils.file

import android.net.Uri

/**
 * File helpers that are injected, so that the use cases working on files can be tested with
 * other ones.
 */
interface FileUtils {

    /** The size in bytes of a file or content URI, or null when it can't be told. */
    fun getSize(uri: Uri): Long?

    /** The MIME type of a file or content URI, or null when it can't be told. */
    fun getMimeType(uri: Uri): String?
}
