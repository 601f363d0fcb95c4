/*
 * Checks that FileUtils turns a file URI in the cache dir into a content URI of the app's file
 * provider. Size and MIME type must both resolve through that content URI.
 */
package ch.beekeeper.sdk.core.utils

import android.content.Context
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FileUtilsTest {

    @Test
    fun `a file is shared as a content URI that other apps can read its size and type from`() {
        val context: Context = RuntimeEnvironment.getApplication()
        val file = File(context.cacheDir, "report.txt").apply { writeText("crash report") }

        val uri = FileUtils.toContentSchemeIfNeeded(context, Uri.fromFile(file))

        assertEquals("content://ch.beekeeper.app.fileprovider/cache/report.txt", uri.toString())
        // 12 is the byte length of the text written above.
        assertEquals(12L, FileUtils.getSize(context, uri))
        // The type matches the .txt extension of the file.
        assertEquals("text/plain", FileUtils.getMimeType(uri, context.contentResolver))
    }
}
