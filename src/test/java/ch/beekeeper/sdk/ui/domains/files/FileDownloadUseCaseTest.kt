package ch.beekeeper.sdk.ui.domains.files

import android.app.DownloadManager
import android.net.Uri
import ch.beekeeper.sdk.core.client.v2.TestBackend
import ch.beekeeper.sdk.core.database.TestStorage
import ch.beekeeper.sdk.core.domains.files.FileDAOImpl
import ch.beekeeper.sdk.core.domains.files.FileRepository
import ch.beekeeper.sdk.core.domains.files.FileServiceProvider
import ch.beekeeper.sdk.core.domains.files.UploadServiceProvider
import ch.beekeeper.sdk.core.domains.files.workers.FileDownloadWorker
import ch.beekeeper.sdk.core.utils.file.FileDownloadUtilsImpl
import ch.beekeeper.sdk.core.utils.file.FileUtilsImpl
import ch.beekeeper.sdk.core.utils.workers.TestWorkManager
import ch.beekeeper.sdk.core.utils.workers.WorkUtil
import ch.beekeeper.sdk.ui.domains.files.usecases.DeleteDownloadUseCase
import ch.beekeeper.sdk.ui.domains.files.usecases.FileDownloadUseCase
import ch.beekeeper.sdk.ui.domains.files.usecases.ObserveFileDownloadUseCase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The download that the image viewer's share goes through: enqueued with the download manager,
 * stored and followed, and removed again when the share is cancelled.
 */
@RunWith(RobolectricTestRunner::class)
class FileDownloadUseCaseTest {

    private val backend = TestBackend()
    private val storage = TestStorage()
    private val context = storage.context
    private val fileRepository = FileRepository(
        FileDAOImpl(storage.realmFactory, storage.realmTransactionHandler, storage.schedulerProvider),
        FileServiceProvider(backend.apiManager, backend.client),
        UploadServiceProvider(backend.retrofit),
    )
    private val downloadUtils = FileDownloadUtilsImpl(context, backend.userSession, FileUtilsImpl(context))

    @After
    fun stop() = backend.stop()

    @Test
    fun `an image download is enqueued, stored and followed, and a cancelled one is removed`() {
        TestWorkManager.start(context)
        val url = Uri.parse("http://${backend.server.host}/files/photo.jpg")
        val download = FileDownloadUseCase(fileRepository, FileUtilsImpl(context), downloadUtils, FileDownloadWorker.Starter(WorkUtil(context)))(
            FileDownloadUseCase.Params(url, "photo.jpg", null, reuseFinishedDownload = false)
        ).blockingGet()

        val followed = ObserveFileDownloadUseCase(fileRepository)(ObserveFileDownloadUseCase.Params(download.downloadManagerId)).blockingFirst()
        assertEquals(listOf(url.toString(), "photo.jpg"), listOf(followed.url, followed.fileName))
        val downloadManager = context.getSystemService(DownloadManager::class.java)
        assertEquals(1, shadowOf(downloadManager).requestCount)

        DeleteDownloadUseCase(fileRepository, downloadUtils)(DeleteDownloadUseCase.Params(download.downloadManagerId)).blockingAwait()

        assertTrue(fileRepository.getObservableFileDownloads().blockingFirst().isEmpty())
        assertEquals(0, shadowOf(downloadManager).requestCount)
    }
}
