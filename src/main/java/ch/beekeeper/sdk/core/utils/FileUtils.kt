package ch.beekeeper.sdk.core.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import java.io.File

object FileUtils {

    /**
     * Authority of the app's FileProvider (declared in the manifest), which shares the app's
     * files with other apps as content URIs.
     */
    private const val FILE_PROVIDER_AUTHORITY_SUFFIX = ".fileprovider"

    /**
     * The size in bytes of a file or content URI, or null when it can't be told.
     */
    fun getSize(context: Context, uri: Uri): Long? = when (uri.scheme) {
        ContentResolver.SCHEME_FILE -> uri.path?.let { File(it) }?.takeIf { it.exists() }?.length()
        ContentResolver.SCHEME_CONTENT -> context.contentResolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)
            ?.use { cursor -> if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getLong(0) else null }
        else -> null
    }

    /**
     * The type the content provider gives for a content URI, else the type of the file extension.
     */
    fun getMimeType(uri: Uri, contentResolver: ContentResolver): String? =
        if (uri.scheme == ContentResolver.SCHEME_CONTENT) contentResolver.getType(uri) else getMimeTypeFromUrl(uri)

    fun getMimeTypeFromUrl(uri: Uri): String? =
        MimeTypeMap.getFileExtensionFromUrl(uri.toString()).takeIf { it.isNotEmpty() }
            ?.let { MimeTypeMap.getSingleton().getMimeTypeFromExtension(it.lowercase()) }

    fun isLocalFile(uri: Uri): Boolean =
        uri.scheme == ContentResolver.SCHEME_FILE || uri.scheme == ContentResolver.SCHEME_CONTENT

    /**
     * Files are turned into content URIs of the app's FileProvider, so other apps may read them.
     */
    fun toContentSchemeIfNeeded(context: Context, uri: Uri): Uri =
        if (uri.scheme == ContentResolver.SCHEME_FILE) fromFile(context, File(uri.path!!)) else uri

    fun fromFile(context: Context, file: File): Uri =
        FileProvider.getUriForFile(context, context.packageName + FILE_PROVIDER_AUTHORITY_SUFFIX, file)
}
