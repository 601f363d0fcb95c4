package ch.beekeeper.sdk.ui.domains.files

import android.net.Uri
import ch.beekeeper.sdk.core.domains.files.models.FileUpload
import ch.beekeeper.sdk.ui.home.SignedInApp
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Files that a signed-in user picks, sent by the app's upload worker to the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
class FileUploadTest {

    private val app = SignedInApp()
    private val application = app.application
    private val uploads = app.ui.fileUploadUseCase()
    private val repository = app.ui.fileRepository()

    @After
    fun stop() = app.stop()

    private fun pick(uri: Uri, maxFileSize: Long? = null) =
        uploads.createFileUpload(uri, maxFileSize, null).also { uploads.storeAndStartFileUploads(listOf(it)).blockingAwait() }.id

    private fun stored(id: String) = repository.getFileUpload(id).blockingGet()

    private fun registeredFiles(): Map<Any, Map<String, Any?>> = app.account.store("files") { mutableMapOf() }

    @Test
    fun `a picked file is uploaded and registered with its progress, and a too big one fails`() {
        val report = File(application.cacheDir, "report.pdf").apply { writeBytes(ByteArray(20_000) { it.toByte() }) }
        val tooBig = File(application.cacheDir, "big.zip").apply { writeBytes(ByteArray(2_000)) }

        val reportId = pick(Uri.fromFile(report))
        val tooBigId = pick(Uri.fromFile(tooBig), maxFileSize = 1_999)

        assertTrue(app.awaitUntil { stored(reportId).status == FileUpload.Status.DONE && stored(tooBigId).status == FileUpload.Status.FAILED })
        assertEquals(100, stored(reportId).progressPercentage)
        val attachment = registeredFiles().getValue(stored(reportId).fileAttachment!!.id)
        assertEquals(listOf("report.pdf", 20_000), listOf(attachment["name"], attachment["size"]))
        assertEquals(FileUpload.ErrorType.FILE_TOO_BIG, stored(tooBigId).errorType)
        assertEquals(1, registeredFiles().size)
    }
}
