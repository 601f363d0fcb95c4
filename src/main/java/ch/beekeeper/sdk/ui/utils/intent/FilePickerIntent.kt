/*
 * Builder makes one of three intents: a storage pick (ACTION_GET_CONTENT), a camera capture, or a
 * chooser that offers both. Building a camera intent stores its output Uri in the shared
 * cameraOutput. Parser.getFiles falls back to that Uri when the result names no files, and then
 * clears it. Only one picture is pending at a time, so a later camera build replaces an earlier
 * Uri that has not been read.
 */
package ch.beekeeper.sdk.ui.utils.intent

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.annotation.StringRes

import ch.beekeeper.sdk.core.utils.FileUtils

import java.io.File

/**
 * The intent that lets the user pick files (images unless [Builder.files] is set) from storage or
 * take a picture, and the reading of what was picked.
 */
object FilePickerIntent {

    /**
     * Where the camera writes the picture that it takes; kept until the result is read.
     */
    @Volatile
    private var cameraOutput: Uri? = null

    /**
     * By default only storage is offered, for a single image, with no chooser title.
     */
    class Builder(private val context: Context) {
        @StringRes private var title: Int? = null
        private var includeCamera = false
        private var includeStorage = true
        private var multiple = false
        private var files = false

        fun title(@StringRes title: Int) = apply { this.title = title }

        fun includeCamera(includeCamera: Boolean) = apply { this.includeCamera = includeCamera }

        fun includeStorage(includeStorage: Boolean) = apply { this.includeStorage = includeStorage }

        fun multiple(multiple: Boolean) = apply { this.multiple = multiple }

        fun files() = apply { this.files = true }

        fun build(): Intent {
            val cameraIntent = if (includeCamera) createCameraIntent() else null
            // With storage off, the camera intent is returned alone; with the camera off too, the
            // storage intent is still returned, so build always yields an intent. Example:
            // includeStorage(false) with includeCamera(false) gives a plain GET_CONTENT intent for
            // images.
            if (!includeStorage) return cameraIntent ?: createStorageIntent()
            val chooser = Intent.createChooser(createStorageIntent(), title?.let { context.getString(it) })
            // EXTRA_INITIAL_INTENTS lists the camera beside the storage apps inside the one
            // chooser.
            cameraIntent?.let { chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(it)) }
            return chooser
        }

        private fun createStorageIntent() = Intent(Intent.ACTION_GET_CONTENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType(if (files) "*/*" else "image/*")
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple)

        private fun createCameraIntent(): Intent {
            // The time stamp gives each build a new file; the internal cache is used when external
            // storage is unavailable.
            val picture = File(context.externalCacheDir ?: context.cacheDir, "camera_${System.currentTimeMillis()}.jpg")
            // Set as soon as the intent is built, before the user picks anything.
            val output = FileUtils.fromFile(context, picture).also { cameraOutput = it }
            return Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, output)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
    }

    class Parser {

        /**
         * The picked files, or the picture just taken when the result names none.
         */
        fun getFiles(context: Context, intent: Intent?): List<Uri> {
            val clipData = intent?.clipData
            val picked = when {
                // Multiple picks arrive as clip data; items without a Uri are dropped.
                clipData != null -> (0 until clipData.itemCount).mapNotNull { clipData.getItemAt(it).uri }
                intent?.data != null -> listOf(intent.data!!)
                else -> emptyList()
            }
            // A camera result usually names no file, so the fallback to cameraOutput runs only
            // when nothing was picked.
            if (picked.isNotEmpty()) return picked
            val picture = cameraOutput ?: return emptyList()
            // Cleared before reading, so a second call for the same result returns an empty list.
            cameraOutput = null
            // A file that exists but has no bytes, as when the capture was cancelled, counts as
            // nothing picked.
            val hasContent = context.contentResolver.openInputStream(picture)?.use { it.read() != -1 } ?: false
            return if (hasContent) listOf(picture) else emptyList()
        }
    }
}
