/*
 * Tests the core graph that CoreComponentProvider builds on Robolectric's application, against a
 * local BackendServer with one account. It checks that the same graph comes back for the
 * application context, and that a client config can be fetched through it. It also checks that
 * WorkManager runs FileUploadWorker with members from that graph, up to a stored upload marked
 * DONE. Before any test runs, the graph's session gets that account's API credentials.
 */
package ch.beekeeper.sdk.core.dagger

import ch.beekeeper.app.deviceOnline
import android.app.Application
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import androidx.work.WorkInfo
import androidx.work.WorkManager
import ch.beekeeper.sdk.core.authentication.Authentication
import ch.beekeeper.sdk.core.dagger.components.CoreComponentProvider
import ch.beekeeper.sdk.core.domains.files.mappers.toDbModel
import ch.beekeeper.sdk.core.domains.files.models.FileUpload
import ch.beekeeper.sdk.core.domains.files.workers.FileUploadWorker
import ch.beekeeper.sdk.core.utils.workers.TestWorkManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CoreGraphTest {

    private val application: Application = RuntimeEnvironment.getApplication()
    private val server = BackendServer.start()
    private val account = server.state.addAccount(userId = "user-1", token = "token-1")
    private val core = CoreComponentProvider.get(application).apply {
        // Over plain HTTP to the server's host, so the graph's client calls are made as user-1.
        sessionManager().onApiCredentialsUpdated(Authentication(server.host, account.token, "public-1"), isHttps = false)
    }

    @After
    fun stop() = server.stop()

    @Test
    fun `the application's one core graph fetches the client config from the backend`() {
        // The application context yields the very graph built for the application, and the session
        // manager is a single instance.
        assertSame(core, CoreComponentProvider.get(application.applicationContext))
        assertSame(core.sessionManager(), core.sessionManager())

        val config = core.configRepository().fetchClientConfig().blockingGet()

        assertEquals("user-1", config.user?.id)
    }

    /**
     * Polls the unique work until every WorkInfo is finished or 20 seconds have passed. Between
     * polls it idles the main looper, so work posted there can run. It returns the last states,
     * which may still be unfinished once the deadline is hit.
     */
    private fun finishedWork(name: String): List<WorkInfo.State> {
        val workManager = WorkManager.getInstance(application)
        val deadline = System.currentTimeMillis() + 20_000
        while (workManager.getWorkInfosForUniqueWork(name).get().any { !it.state.isFinished } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        return workManager.getWorkInfosForUniqueWork(name).get().map { it.state }
    }

    @Test
    fun `WorkManager starts the upload worker, which gets its members from the graph and uploads`() {
        TestWorkManager.start(application)
        // 5,000 bytes whose values repeat from 0 to 255.
        val file = File(application.cacheDir, "report.pdf").apply { writeBytes(ByteArray(5_000) { it.toByte() }) }
        val upload = FileUpload(originalFileUri = Uri.fromFile(file), fileName = "report.pdf", mimeType = "application/pdf")
        // The upload record is stored before the worker starts, and its status is later read back
        // from the repository by id.
        core.realmFactory().createInstance().use { realm -> realm.executeTransaction { it.copyToRealmOrUpdate(upload.toDbModel()) } }

        // The worker waits for a network: the device's default network gets internet.
        deviceOnline(application)

        // The Starter enqueues the unique work "file-upload-worker", which finishedWork then waits
        // on.
        FileUploadWorker.Starter(core.workUtil()).start(
            "uploads", 7, android.R.string.ok, android.R.string.ok, android.R.drawable.ic_menu_upload, "Cancel", android.R.drawable.ic_menu_close_clear_cancel
        )

        // Exactly one run of the work, ending in SUCCEEDED.
        assertEquals(listOf(WorkInfo.State.SUCCEEDED), finishedWork("file-upload-worker"))
        assertEquals(FileUpload.Status.DONE, core.fileRepository().getFileUpload(upload.id).blockingGet().status)
    }
}

