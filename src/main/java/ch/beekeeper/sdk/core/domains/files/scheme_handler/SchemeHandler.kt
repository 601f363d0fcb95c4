package ch.beekeeper.sdk.core.domains.files.scheme_handler

import android.content.Context
import android.net.Uri
import ch.beekeeper.sdk.core.utils.FileUtils
import java.io.FileNotFoundException
import java.io.InputStream

/**
 * Reads a file or content URI, whichever scheme it has, through the content resolver.
 */
class SchemeHandler(
    private val uri: Uri,
    private val mimeType: String? = null,
) {

    @Throws(FileNotFoundException::class)
    fun stream(context: Context): InputStream =
        context.contentResolver.openInputStream(uri) ?: throw FileNotFoundException("Can't open $uri")

    /**
     * The given type, else the one the URI tells, else generic binary.
     */
    fun contentType(context: Context): String =
        mimeType ?: FileUtils.getMimeType(uri, context.contentResolver) ?: "application/octet-stream"

    /**
     * The size in bytes, or -1 when it can't be told.
     */
    fun size(context: Context): Long = FileUtils.getSize(context, uri) ?: -1L
}
