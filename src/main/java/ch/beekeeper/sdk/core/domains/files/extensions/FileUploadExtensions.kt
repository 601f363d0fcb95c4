/*
 * Helpers that pick which copy of an upload to send. They prefer the processed file when there is
 * one and otherwise fall back to the original URI. From that choice they give the size in bytes, a
 * path-like string or a Uri.
 */
package ch.beekeeper.sdk.core.domains.files.extensions

import android.content.Context
import android.net.Uri
import ch.beekeeper.sdk.core.domains.files.models.FileUpload
import ch.beekeeper.sdk.core.utils.FileUtils
import java.io.IOException

private const val SCHEME_CONTENT = "content"
private const val SCHEME_FILE = "file"

internal fun FileUpload.getFileSize(context: Context): Long {
    val sizeFromFile = processedFile?.length()
    // File.length returns 0 for a file that doesn't exist. A zero-length processed file therefore
    // falls back to the size looked up for the original URI, and that becomes 0 if the lookup
    // gives null.
    if (sizeFromFile != null && sizeFromFile != 0L) {
        return sizeFromFile
    }
    val sizeFromUrl = FileUtils.getSize(context, originalFileUri)
    return sizeFromUrl ?: 0L
}

@Throws(IOException::class)
internal fun FileUpload.getFilePathToUpload(): String {
    val filePath = processedFile?.absolutePath
    if (filePath != null) {
        return filePath
    }
    // Always use processed file if we have it
    return when (originalFileUri.scheme) {
        // A file URI gives its plain filesystem path, while a content URI is returned whole as a
        // string. Any other scheme, including a null one, throws IOException.
        SCHEME_FILE -> originalFileUri.path!!
        SCHEME_CONTENT -> originalFileUri.toString()
        else -> throw IOException("Unsupported scheme: ${originalFileUri.scheme}")
    }
}

internal fun FileUpload.getUriForUpload(): Uri {
    return processedFile?.let { Uri.fromFile(it) } ?: originalFileUri
}
