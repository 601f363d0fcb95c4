/*
 * Drives file uploads end to end through a SignedInApp. pick creates an upload from a file Uri,
 * stores it and starts it, and each test then polls the stored upload until the worker reaches a
 * final status. What the backend recorded is read back through registeredFiles, keyed by
 * attachment id. The cancel test holds an upload half way with a content stream that blocks on the
 * released latch. runForegroundService passes the intents the app sent on to WorkManager's
 * foreground service, because Robolectric only records services that the app starts, so the
 * service's notification can appear.
 */
package ch.beekeeper.sdk.ui.domains.files

import android.app.Notification
import android.app.NotificationManager
import android.net.Uri
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.foreground.SystemForegroundService
import ch.beekeeper.sdk.core.domains.files.dto.UploadStreamRequestBody
import ch.beekeeper.sdk.core.domains.files.models.FileUpload
import ch.beekeeper.sdk.core.domains.files.models.FileUsageType
import ch.beekeeper.sdk.core.domains.files.scheme_handler.SchemeHandler
import ch.beekeeper.sdk.core.domains.files.usecases.UploadFileToS3UseCase
import ch.beekeeper.sdk.ui.home.SignedInApp
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FilterInputStream
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import standin.backend.BackendServer.Response

/**
 * Files that a signed-in user picks, sent by the app's upload worker to the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
class FileUploadTest {

    private val app = SignedInApp()
    private val application = app.application
    private val uploads = app.ui.fileUploadUseCase()
    private val repository = app.ui.fileRepository()

    /**
     * Opened only in stop or by the cancel test; until then, every read of the blocking stream
     * after the first one waits on it.
     */
    private val released = CountDownLatch(1)
    private var foregroundService: ServiceController<SystemForegroundService>? = null

    @After
    fun stop() {
        // Counted down first, so a stream read still waiting on the latch goes on instead of
        // holding up teardown for up to 20 seconds.
        released.countDown()
        foregroundService?.destroy()
        app.stop()
    }

    /**
     * Returns the new upload's id only after storeAndStartFileUploads has completed, so the stored
     * record exists when a test first looks it up; the third argument is passed as null.
     */
    private fun pick(uri: Uri, maxFileSize: Long? = null) =
        uploads.createFileUpload(uri, maxFileSize, null).also { uploads.storeAndStartFileUploads(listOf(it)).blockingAwait() }.id

    private fun stored(id: String) = repository.getFileUpload(id).blockingGet()

    /**
     * The backend's "files" store for the account, created empty if absent; the tests expect one
     * entry per registered file, keyed by attachment id, holding its name and size.
     */
    private fun registeredFiles(): Map<Any, Map<String, Any?>> = app.account.store("files") { mutableMapOf() }

    @Test
    fun `a picked file is uploaded and registered with its progress, and a too big one fails`() {
        val report = File(application.cacheDir, "report.pdf").apply { writeBytes(ByteArray(20_000) { it.toByte() }) }
        // 2,000 bytes against the limit of 1,999 passed below puts this file one byte over, so it
        // must end as FAILED with FILE_TOO_BIG and never be registered.
        val tooBig = File(application.cacheDir, "big.zip").apply { writeBytes(ByteArray(2_000)) }

        val reportId = pick(Uri.fromFile(report))
        val tooBigId = pick(Uri.fromFile(tooBig), maxFileSize = 1_999)

        // Waits for both uploads to settle, since the worker runs them and they finish in no fixed
        // order.
        assertTrue(app.awaitUntil { stored(reportId).status == FileUpload.Status.DONE && stored(tooBigId).status == FileUpload.Status.FAILED })
        assertEquals(100, stored(reportId).progressPercentage)
        val attachment = registeredFiles().getValue(stored(reportId).fileAttachment!!.id)
        assertEquals(listOf("report.pdf", 20_000), listOf(attachment["name"], attachment["size"]))
        assertEquals(FileUpload.ErrorType.FILE_TOO_BIG, stored(tooBigId).errorType)
        assertEquals(1, registeredFiles().size)
    }

    @Test
    fun `a storage that redirects the upload to another address gets the whole file sent again there`() = runBlocking {
        // As a storage in another region answers, with a 307 that keeps the method and its body.
        app.server.onRaw("POST", "moved") { Response(307, null, mapOf("Location" to "${app.server.baseUrl}/uploads")) }
        val file = File(application.cacheDir, "notes.txt").apply { writeBytes(ByteArray(10_000) { it.toByte() }) }
        // A real upload token from the repository; only its url is replaced below, so its key
        // still matches the one registered afterwards.
        val token = repository.getFileUploadToken(FileUsageType.ATTACHMENT_FILE, "text/plain")
        val body = UploadStreamRequestBody(application, SchemeHandler(Uri.fromFile(file), "text/plain"))

        // Calls the use case directly with the token pointed at the "moved" route, so the first
        // POST gets the 307 and the body has to be streamed a second time to /uploads.
        UploadFileToS3UseCase(app.ui.ioDispatcher(), repository)(UploadFileToS3UseCase.Params(token.copy(url = "${app.server.baseUrl}/moved"), file.name, body))

        // The storage's registration takes it only with all its bytes.
        repository.registerUploadedFile("notes", file.name, token.key, "text/plain", 10_000, FileUsageType.ATTACHMENT_FILE)
        // The single registered entry must carry all 10,000 bytes of notes.txt, which only the
        // second, redirected request can have delivered.
        assertEquals(10_000, registeredFiles().values.single()["size"])
    }

    @Test
    fun `the upload's notification shows its progress, and its Cancel action stops the upload`() {
        // 64 KiB with a repeating byte pattern; the progress assertions below count against this
        // length.
        val bytes = ByteArray(64 * 1024) { it.toByte() }
        val uri = Uri.fromFile(File(application.cacheDir, "slides.pdf").apply { writeBytes(bytes) })
        // The storage hands out the first 8 KiB at once, and the rest only once the test lets it.
        shadowOf(application.contentResolver).registerInputStreamSupplier(uri) {
            object : FilterInputStream(ByteArrayInputStream(bytes)) {
                override fun read(b: ByteArray, off: Int, len: Int): Int {
                    // available() equals the full size only before anything has been read, so the
                    // first read passes at once and every later one waits for released, at most 20
                    // seconds each.
                    if (`in`.available() < bytes.size) released.await(20, TimeUnit.SECONDS)
                    return super.read(b, off, len)
                }
            }
        }
        val id = pick(uri)

        val tray = shadowOf(application.getSystemService(NotificationManager::class.java))
        // Each round passes the services started so far to the foreground service, then looks for
        // the notification that carries actions, which is the upload's progress notification.
        assertTrue(app.awaitUntil { runForegroundService(); tray.allNotifications.any { it.actions != null } })
        val notification = tray.allNotifications.single { it.actions != null }
        // With only the first 8 KiB read, 8,192 of the 65,536 bytes is 12.5 percent, which the
        // title and the progress bar show as 13.
        assertEquals("Uploading 1 file (13%)", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals(13, notification.extras.getInt(Notification.EXTRA_PROGRESS))
        val cancel = notification.actions.single()
        assertEquals("Cancel", cancel.title)

        // The user taps Cancel: the tray sends the action's intent.
        cancel.actionIntent.send()

        // The stream is still held, so the cancel action alone has to turn the stored upload
        // CANCELLED.
        assertTrue(app.awaitUntil { stored(id).status == FileUpload.Status.CANCELLED })
        // Lets the held read finish so the worker can return; its work is then expected to end as
        // SUCCEEDED.
        released.countDown()
        val work = WorkManager.getInstance(application)
        // Polls the unique work named "file-upload-worker" until every one of its entries is in a
        // finished state.
        assertTrue(app.awaitUntil { work.getWorkInfosForUniqueWork("file-upload-worker").get().all { it.state.isFinished } })
        assertEquals(setOf(WorkInfo.State.SUCCEEDED), work.getWorkInfosForUniqueWork("file-upload-worker").get().map { it.state }.toSet())
        assertEquals(FileUpload.Status.CANCELLED, stored(id).status)
        // The cancelled upload never registered a file.
        assertEquals(0, registeredFiles().size)
    }

    /** Android runs WorkManager's foreground service with what the app sends it, and the service posts the notification. */
    private fun runForegroundService() {
        // Loops until the queue of started services is empty; intents for any other service are
        // dropped.
        while (true) {
            val intent = shadowOf(application).nextStartedService ?: return
            if (intent.component?.className != SystemForegroundService::class.java.name) continue
            // Built and created once, then reused, so later intents reach the same service
            // instance, which stop destroys.
            val service = foregroundService ?: Robolectric.buildService(SystemForegroundService::class.java).create()
            foregroundService = service
            // Flags 0 and start id 1 hand the intent to the service's onStartCommand as Android
            // would.
            service.withIntent(intent).startCommand(0, 1)
        }
    }
}
