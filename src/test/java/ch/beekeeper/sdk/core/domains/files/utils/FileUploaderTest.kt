package ch.beekeeper.sdk.core.domains.files.utils

import android.net.Uri
import ch.beekeeper.sdk.core.client.v2.TestBackend
import ch.beekeeper.sdk.core.dagger.modules.DispatcherModule
import ch.beekeeper.sdk.core.dagger.modules.NetworkModule
import ch.beekeeper.sdk.core.database.TestStorage
import ch.beekeeper.sdk.core.database.transactions.CreateOrUpdateTransaction
import ch.beekeeper.sdk.core.domains.files.FileDAOImpl
import ch.beekeeper.sdk.core.domains.files.FileRepository
import ch.beekeeper.sdk.core.domains.files.FileServiceProvider
import ch.beekeeper.sdk.core.domains.files.UploadServiceProvider
import ch.beekeeper.sdk.core.domains.files.dto.UploadProgress
import ch.beekeeper.sdk.core.domains.files.mappers.toDbModel
import ch.beekeeper.sdk.core.domains.files.models.FileUpload
import ch.beekeeper.sdk.core.domains.files.models.FileUsageType
import ch.beekeeper.sdk.core.domains.files.usecases.CancelFileUploadUseCase
import ch.beekeeper.sdk.core.domains.files.usecases.CleanProcessedFileFromUploadUseCase
import ch.beekeeper.sdk.core.domains.files.usecases.GetFileUploadTokenUseCase
import ch.beekeeper.sdk.core.domains.files.usecases.GetFileUploadUseCase
import ch.beekeeper.sdk.core.domains.files.usecases.MarkFileUploadAsFailedUseCase
import ch.beekeeper.sdk.core.domains.files.usecases.ProcessImageForUploadUseCase
import ch.beekeeper.sdk.core.domains.files.usecases.RegisterUploadedFileUseCase
import ch.beekeeper.sdk.core.domains.files.usecases.UpdateFileUploadProgressUseCase
import ch.beekeeper.sdk.core.domains.files.usecases.UpdateFileUploadStatusUseCase
import ch.beekeeper.sdk.core.domains.files.usecases.UploadFileToS3UseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.File
import java.io.PipedInputStream
import java.io.PipedOutputStream
import java.util.concurrent.CopyOnWriteArrayList
import javax.imageio.ImageIO

/**
 * The upload worker's part of an upload: the FileUploader as the core graph builds it, with its use
 * cases and repository, against the stand-in backend and storage.
 */
@RunWith(RobolectricTestRunner::class)
class FileUploaderTest {

    private val backend = TestBackend()
    private val context = backend.context
    private val storage = TestStorage(context)
    private val dispatcher = DispatcherModule.providesIODispatcher()
    private val fileRepository = FileRepository(
        FileDAOImpl(storage.realmFactory, storage.realmTransactionHandler, storage.schedulerProvider),
        FileServiceProvider(backend.apiManager, backend.client),
        UploadServiceProvider(NetworkModule.provideRetrofitForFileUploader()),
    )
    private val fileUploader = FileUploader(
        context,
        GetFileUploadUseCase(fileRepository),
        GetFileUploadTokenUseCase(dispatcher, fileRepository),
        ProcessImageForUploadUseCase(dispatcher, context, fileRepository),
        RegisterUploadedFileUseCase(context, dispatcher, fileRepository),
        CleanProcessedFileFromUploadUseCase(dispatcher, fileRepository),
        MarkFileUploadAsFailedUseCase(dispatcher, fileRepository),
        UploadFileToS3UseCase(dispatcher, fileRepository),
        UpdateFileUploadStatusUseCase(dispatcher, fileRepository),
        UpdateFileUploadProgressUseCase(dispatcher, fileRepository),
        emptySet(),
    )
    private val listener = RecordingListener()

    @After
    fun stop() = backend.stop()

    private class RecordingListener : UploadListener {
        val progress = CopyOnWriteArrayList<UploadProgress>()
        val sentFiles = CopyOnWriteArrayList<File?>()
        val completed = CopyOnWriteArrayList<FileUpload>()
        val failed = CopyOnWriteArrayList<String>()
        var onFirstProgress: () -> Unit = {}

        override suspend fun onUploadProgress(fileUpload: FileUpload, uploadProgress: UploadProgress) {
            if (progress.isEmpty()) onFirstProgress()
            progress += uploadProgress
            sentFiles += fileUpload.processedFile
        }

        override suspend fun onUploadComplete(fileUpload: FileUpload) {
            completed += fileUpload
        }

        override suspend fun onUploadFailed(fileUpload: FileUpload) {
            failed += fileUpload.id
        }
    }

    private fun store(upload: FileUpload): FileUpload = upload.also {
        storage.realmTransactionHandler.commit(CreateOrUpdateTransaction(it.toDbModel())).blockingAwait()
    }

    private fun file(name: String, size: Int) = File(context.cacheDir, name).apply { writeBytes(ByteArray(size) { it.toByte() }) }

    private fun stored(id: String) = fileRepository.getFileUpload(id).blockingGet()

    private fun registeredFiles(): Map<Any, Map<String, Any?>> = backend.account.store("files") { mutableMapOf() }

    private fun process(upload: FileUpload, scope: CoroutineScope) {
        fileUploader.init(scope, listener)
        scope.launch { fileUploader.process(upload) }
    }

    @Test
    fun `a file and a medium are sent, registered and stored as done, with their progress`() {
        val document = store(FileUpload(originalFileUri = Uri.fromFile(file("report.pdf", 20_000)), fileName = "report.pdf", mimeType = "application/pdf"))
        val recording = store(FileUpload(originalFileUri = Uri.fromFile(file("note.opus", 3_000)), fileName = "note.opus", mediaDuration = 4_000, usageType = FileUsageType.VOICE_RECORDING))

        runBlocking { process(document, this) }
        runBlocking { process(recording, this) }

        val doneDocument = stored(document.id)
        assertEquals(FileUpload.Status.DONE to 100, doneDocument.status to doneDocument.progressPercentage)
        val attachment = registeredFiles().getValue(doneDocument.fileAttachment!!.id)
        assertEquals(listOf("report.pdf", 20_000, "application/pdf", "${backend.server.baseUrl}/uploads/${doneDocument.key}"),
            listOf(attachment["name"], attachment["size"], attachment["media_type"], attachment["url"]))

        val doneRecording = stored(recording.id)
        assertEquals(FileUpload.Status.DONE, doneRecording.status)
        assertEquals(listOf(4_000L, 3_000L, "audio/opus"), doneRecording.medium!!.let { listOf(it.duration, it.size, it.mediaType) })
        assertEquals(listOf(document.id, recording.id), listener.completed.map { it.id })
        assertNotNull(listener.completed.last().medium)

        // Progress goes up to the whole of each file.
        assertEquals(UploadProgress(20_000, 20_000), listener.progress.first { it.totalBytes == 20_000L && it.uploadedBytes == 20_000 })
        assertEquals(UploadProgress(3_000, 3_000), listener.progress.last())
        assertTrue(listener.progress.zipWithNext().all { (a, b) -> a.totalBytes != b.totalBytes || a.uploadedBytes <= b.uploadedBytes })
    }

    @Test
    fun `an image larger than allowed is sent scaled down, and the scaled file is deleted once registered`() {
        val original = File(context.cacheDir, "photo.png")
        ImageIO.write(BufferedImage(1_600, 800, BufferedImage.TYPE_INT_RGB), "png", original)
        val photo = store(FileUpload(originalFileUri = Uri.fromFile(original), mimeType = "image/png", maxPixelSize = 400, usageType = FileUsageType.ATTACHMENT_IMAGE))

        runBlocking { process(photo, this) }

        val scaled = listener.sentFiles.distinct().single()!!
        assertEquals(FileUpload.Status.DONE, stored(photo.id).status)
        val sentSize = listener.progress.last().totalBytes
        assertEquals(listOf(false, sentSize), listOf(scaled.exists(), stored(photo.id).medium!!.size))
        assertTrue(sentSize < original.length())
    }

    @Test
    fun `an upload cancelled while it is sent stays cancelled, and is not sent again`() {
        // A file that comes in part by part: the second part never comes, so the upload is on its
        // way when it is cancelled.
        val source = PipedOutputStream()
        val uri = Uri.parse("content://files.test/clip.mp4")
        shadowOf(context.contentResolver).registerInputStream(uri, PipedInputStream(source, 100_000))
        source.write(ByteArray(10_000))
        val upload = store(FileUpload(originalFileUri = uri, fileName = "clip.mp4", mimeType = "video/mp4", usageType = FileUsageType.ATTACHMENT_VIDEO))
        val cancelFileUploadUseCase = CancelFileUploadUseCase(dispatcher, fileRepository)

        runBlocking {
            fileUploader.init(this, listener)
            val uploadJob = launch { fileUploader.process(upload) }
            // As the notification's Cancel action and then the worker do.
            listener.onFirstProgress = { launch { cancelFileUploadUseCase(upload.id); uploadJob.cancel() } }
        }
        source.close()

        assertEquals(FileUpload.Status.CANCELLED, stored(upload.id).status)
        assertEquals(emptyList<String>(), listener.failed + listener.completed.map { it.id })

        // The worker's next run hands the cancelled upload over again.
        runBlocking { process(stored(upload.id), this) }
        assertEquals(FileUpload.Status.CANCELLED, stored(upload.id).status)
        assertEquals(0, registeredFiles().size)
    }

    @Test
    fun `an upload fails as too big above its limit, and as unspecified when the server refuses it`() {
        val tooBig = store(FileUpload(originalFileUri = Uri.fromFile(file("big.zip", 2_000)), maxFileSize = 1_999))
        val refused = store(FileUpload(originalFileUri = Uri.fromFile(file("small.zip", 10))))

        runBlocking { process(tooBig, this) }
        backend.server.state.revoke(backend.account.token)
        runBlocking { process(refused, this) }

        assertEquals(FileUpload.Status.FAILED to FileUpload.ErrorType.FILE_TOO_BIG, stored(tooBig.id).let { it.status to it.errorType })
        assertEquals(FileUpload.Status.FAILED to FileUpload.ErrorType.UNSPECIFIED, stored(refused.id).let { it.status to it.errorType })
        assertEquals(listOf(tooBig.id, refused.id), listener.failed)
        assertEquals(emptyList<UploadProgress>(), listener.progress)
    }
}
