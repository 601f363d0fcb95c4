/*
 * Implements the injectable FileUtils by delegating to the static core FileUtils helpers, passing
 * this context or its content resolver.
 */
package ch.beekeeper.sdk.core.utils.file

import android.content.Context
import android.net.Uri
import ch.beekeeper.sdk.core.utils.FileUtils as FileHelpers

class FileUtilsImpl(private val context: Context) : FileUtils {

    override fun getSize(uri: Uri): Long? = FileHelpers.getSize(context, uri)

    override fun getMimeType(uri: Uri): String? = FileHelpers.getMimeType(uri, context.contentResolver)
}
