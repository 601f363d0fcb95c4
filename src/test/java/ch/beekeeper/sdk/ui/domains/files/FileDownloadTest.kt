/*
 * Runs FileDownloadUtils against Robolectric's download manager for a signed-in user. One download
 * is requested with the session token, marked successful by hand, and observed as finished. It is
 * then opened and shared through a download content URI and removed. A second test starts the home
 * screen and checks that it clears a stale download and old files but keeps a fresh file. Each
 * test destroys its FileDownloadUtils at the end, and the signed-in app is stopped after each
 * test.
 */
package ch.beekeeper.sdk.ui.domains.files

import android.app.DownloadManager
import android.content.Intent
import android.net.Uri
import android.os.Environment
import ch.beekeeper.sdk.ui.activities.HomeActivity
import ch.beekeeper.sdk.ui.authentication.TestLogin.Companion.idleUntil
import ch.beekeeper.sdk.ui.home.SignedInApp
import ch.beekeeper.sdk.ui.utils.FileDownloadUtils
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDownloadManager

/**
 * A file of the tenant downloaded as the app's file views download it, for a signed-in user: the
 * system's download manager fetches it, the app's download worker follows it.
 */
@RunWith(RobolectricTestRunner::class)
class FileDownloadTest {

    private val app = SignedInApp()
    /**
     * Shadow of the system download manager, used to read queued requests, set their status and
     * count them.
     */
    private val downloadManager = shadowOf(app.application.getSystemService(DownloadManager::class.java))

    @After
    fun stop() = app.stop()

    @Suppress("DEPRECATION")
    @Test
    fun `a download is fetched with the session's credentials, followed until it is finished, opened, shared and removed`() {
        val downloads = FileDownloadUtils(app.application)
        val url = Uri.parse("http://${app.server.host}/files/report.pdf")

        // Subscribing before any progress ensures the finished item is caught when it is emitted.
        val finished = downloads.startDownloadAndObserve(url, "report.pdf", "application/pdf").test()
        // The item appears once the request is queued. Its downloadManagerId links the app's
        // record to the shadow request.
        idleUntil { downloads.getFile(url.toString()).item != null }
        val id = downloads.getFile(url.toString()).item!!.downloadManagerId
        val request = Shadow.extract<ShadowDownloadManager.ShadowRequest>(downloadManager.getRequest(id))
        // Only checks that an Authorization header contains the account's token, whatever text
        // surrounds it.
        assertTrue(request.requestHeaders.any { it.first == "Authorization" && app.account.token in it.second })

        // The download manager finishes the download; the app's worker sees it and the file view hears of it.
        request.status = DownloadManager.STATUS_SUCCESSFUL
        // Polls the main looper until the observer has emitted the finished item.
        idleUntil { finished.values().isNotEmpty() }
        assertTrue(finished.values().single().isFinished)
        assertEquals("application/pdf", downloads.getMimeType(finished.values().single()))

        // The finished file opens in a viewer, and is shared through the chooser, as the download manager's content.
        val content = Uri.parse("content://downloads/all_downloads/$id")
        downloads.openFile(finished.values().single())
        val view = shadowOf(app.application).nextStartedActivity
        assertEquals(listOf(Intent.ACTION_VIEW, content, "application/pdf"), listOf(view.action, view.data, view.type))
        // With send set to true, an ACTION_SEND is wrapped in a chooser, and the inner intent is
        // read from EXTRA_INTENT.
        downloads.openFile(finished.values().single(), send = true)
        val chooser = shadowOf(app.application).nextStartedActivity
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        assertEquals(listOf(Intent.ACTION_SEND, content, "application/pdf"), listOf(send.action, send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM), send.type))

        // After removal, the manager holds no requests and the app no longer has a record for the
        // URL.
        downloads.removeDownload(finished.values().single()).blockingAwait()
        assertEquals(0, downloadManager.requestCount)
        assertNull(downloads.getFile(url.toString()).item)
        downloads.destroy()
    }

    @Suppress("DEPRECATION")
    @Test
    fun `the home screen's start removes downloads older than two days with their files, and keeps fresh files`() {
        val downloads = FileDownloadUtils(app.application)
        val url = Uri.parse("http://${app.server.host}/files/old.pdf")
        downloads.startDownload(url, "old.pdf", "application/pdf").blockingAwait()
        // The download manager here tells no time of change for its downloads (0): they are old.
        val folder = app.application.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!
        val old = File(folder, "old.pdf").apply { writeBytes(ByteArray(10)) }
        // The old file is 49 hours old, past the two-day (48 hour) cutoff. The fresh one, at 47
        // hours, is inside it, so the cutoff is checked from both sides.
        old.setLastModified(System.currentTimeMillis() - 49 * 3600_000L)
        val fresh = File(folder, "fresh.pdf").apply { writeBytes(ByteArray(10)) }
        fresh.setLastModified(System.currentTimeMillis() - 47 * 3600_000L)

        // Setting up the home screen starts the cleanup, and the results are polled below.
        Robolectric.buildActivity(HomeActivity::class.java).setup()

        idleUntil { !old.exists() && downloads.getFile(url.toString()).item == null }
        assertFalse(old.exists())
        assertNull(downloads.getFile(url.toString()).item)
        // The stale request is removed from the download manager as well as its file.
        assertEquals(0, downloadManager.requestCount)
        assertTrue(fresh.exists())
        downloads.destroy()
    }
}
