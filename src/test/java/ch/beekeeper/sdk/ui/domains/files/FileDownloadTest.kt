package ch.beekeeper.sdk.ui.domains.files

import android.app.DownloadManager
import android.net.Uri
import ch.beekeeper.sdk.ui.authentication.TestLogin.Companion.idleUntil
import ch.beekeeper.sdk.ui.home.SignedInApp
import ch.beekeeper.sdk.ui.utils.FileDownloadUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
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
    private val downloadManager = shadowOf(app.application.getSystemService(DownloadManager::class.java))

    @After
    fun stop() = app.stop()

    @Suppress("DEPRECATION")
    @Test
    fun `a download is fetched with the session's credentials, followed until it is finished and removed`() {
        val downloads = FileDownloadUtils(app.application)
        val url = Uri.parse("http://${app.server.host}/files/report.pdf")

        val finished = downloads.startDownloadAndObserve(url, "report.pdf", "application/pdf").test()
        idleUntil { downloads.getFile(url.toString()).item != null }
        val id = downloads.getFile(url.toString()).item!!.downloadManagerId
        val request = Shadow.extract<ShadowDownloadManager.ShadowRequest>(downloadManager.getRequest(id))
        assertTrue(request.requestHeaders.any { it.first == "Authorization" && app.account.token in it.second })

        // The download manager finishes the download; the app's worker sees it and the file view hears of it.
        request.status = DownloadManager.STATUS_SUCCESSFUL
        idleUntil { finished.values().isNotEmpty() }
        assertTrue(finished.values().single().isFinished)
        assertEquals("application/pdf", downloads.getMimeType(finished.values().single()))

        downloads.removeDownload(finished.values().single()).blockingAwait()
        assertEquals(0, downloadManager.requestCount)
        assertNull(downloads.getFile(url.toString()).item)
        downloads.destroy()
    }
}
