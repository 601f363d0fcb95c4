package ch.beekeeper.sdk.ui.domains.streams.posts.editor

import android.app.Application
import android.net.Uri
import android.webkit.MimeTypeMap
import ch.beekeeper.sdk.core.analytics.domains.StreamsAnalytics
import ch.beekeeper.sdk.core.client.v2.TestBackend
import ch.beekeeper.sdk.core.dagger.modules.DispatcherModule
import ch.beekeeper.sdk.core.dagger.modules.NetworkModule
import ch.beekeeper.sdk.core.database.TestStorage
import ch.beekeeper.sdk.core.domains.config.ConfigDAOImpl
import ch.beekeeper.sdk.core.domains.config.UserRepository
import ch.beekeeper.sdk.core.domains.config.UserServiceProvider
import ch.beekeeper.sdk.core.domains.files.FileDAOImpl
import ch.beekeeper.sdk.core.domains.files.FileRepository
import ch.beekeeper.sdk.core.domains.files.FileServiceProvider
import ch.beekeeper.sdk.core.domains.files.UploadServiceProvider
import ch.beekeeper.sdk.core.domains.files.models.FileUpload
import ch.beekeeper.sdk.core.domains.files.usecases.CleanProcessedFileFromUploadUseCase
import ch.beekeeper.sdk.core.domains.files.usecases.GetFileUploadTokenUseCase
import ch.beekeeper.sdk.core.domains.files.usecases.GetFileUploadUseCase
import ch.beekeeper.sdk.core.domains.files.usecases.MarkFileUploadAsFailedUseCase
import ch.beekeeper.sdk.core.domains.files.usecases.ProcessImageForUploadUseCase
import ch.beekeeper.sdk.core.domains.files.usecases.RegisterUploadedFileUseCase
import ch.beekeeper.sdk.core.domains.files.usecases.UpdateFileUploadProgressUseCase
import ch.beekeeper.sdk.core.domains.files.usecases.UpdateFileUploadStatusUseCase
import ch.beekeeper.sdk.core.domains.files.usecases.UploadFileToS3UseCase
import ch.beekeeper.sdk.core.domains.files.utils.FileUploader
import ch.beekeeper.sdk.core.domains.files.workers.FileUploadWorker
import ch.beekeeper.sdk.core.domains.streams.StreamDAOImpl
import ch.beekeeper.sdk.core.domains.streams.StreamRepository
import ch.beekeeper.sdk.core.domains.streams.StreamServiceProvider
import ch.beekeeper.sdk.core.domains.streams.dbmodels.PollOptionRealmModel
import ch.beekeeper.sdk.core.domains.streams.dbmodels.PostDraftRealmModel
import ch.beekeeper.sdk.core.domains.streams.posts.PostDAOImpl
import ch.beekeeper.sdk.core.domains.streams.posts.PostMediaUploadListener
import ch.beekeeper.sdk.core.domains.streams.posts.PostRepository
import ch.beekeeper.sdk.core.domains.streams.posts.PostServiceProvider
import ch.beekeeper.sdk.core.domains.streams.posts.draft.MediumWrapperDAOImpl
import ch.beekeeper.sdk.core.domains.streams.posts.draft.PostDraftDAOImpl
import ch.beekeeper.sdk.core.domains.streams.posts.draft.PostDraftRepository
import ch.beekeeper.sdk.core.preferences.AppPreferences
import ch.beekeeper.sdk.core.preferences.UserPreferences
import ch.beekeeper.sdk.core.utils.FeatureFlags
import ch.beekeeper.sdk.core.utils.compressors.VideoCompressor
import ch.beekeeper.sdk.core.utils.file.FileUtilsImpl
import ch.beekeeper.sdk.core.utils.workers.TestWorkManager
import ch.beekeeper.sdk.core.utils.workers.WorkUtil
import ch.beekeeper.sdk.ui.activities.BaseActivityEvent
import ch.beekeeper.sdk.ui.analytics.SharingAnalytics
import ch.beekeeper.sdk.ui.dialogs.events.AlertDialogButtonClicked
import ch.beekeeper.sdk.ui.domains.files.usecases.FileUploadUseCase
import ch.beekeeper.sdk.ui.domains.files.utils.FileUploadStarter
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.AddMediaToPostDraftUseCase
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.CreateOrUpdatePostDraftUseCase
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.DeletePostDraftUseCase
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.GetErrorSavingPostDialogUseCase
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.GetFailedMediaDialogUseCase
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.GetMediumTooBigDialogUseCase
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.GetOrCreatePostDraftUseCase
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.GetPostUseCase
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.GetRemoveMediumDialogUseCase
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.PreProcessVideoBeforeUploadUseCase
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.RemoveFileUploadFromPostDraftUseCase
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.RemoveMediumFromPostDraftUseCase
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.RemoveTooBigMediaFromPostDraftUseCase
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.RetryUploadingFileUseCase
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.SavePostUseCase
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.streams.GetStreamUseCase
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.streams.IsStreamAdminUseCase
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.viewmodels.PostEditorViewModel
import ch.beekeeper.sdk.ui.domains.user.usecases.GetCurrentUserUseCase
import ch.beekeeper.sdk.ui.usecases.dialog.GetDiscardWarningDialogUseCase
import ch.beekeeper.sdk.ui.utils.resources.ResourceUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import ly.iterative.itly.DestinationsOptions
import ly.iterative.itly.Itly
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import standin.backend.ContentRoutes
import java.io.File
import java.io.RandomAccessFile

/**
 * The post editor as the UI graph builds it, against the stand-in backend; the uploads that it
 * starts are sent by the uploader as the uploads worker runs it, with the post drafts' listener.
 */
@RunWith(RobolectricTestRunner::class)
class PostEditorViewModelTest {

    private val backend = TestBackend()
    private val context = backend.context
    private val storage = TestStorage(context)
    private val dispatcher = DispatcherModule.providesIODispatcher()
    private val fileRepository = FileRepository(
        FileDAOImpl(storage.realmFactory, storage.realmTransactionHandler, storage.schedulerProvider),
        FileServiceProvider(backend.apiManager, backend.client),
        UploadServiceProvider(NetworkModule.provideRetrofitForFileUploader()),
    )
    private val postRepository = PostRepository(
        PostDAOImpl(storage.realmFactory, storage.realmTransactionHandler, AppPreferences(context, UserPreferences(context)), storage.schedulerProvider),
        PostServiceProvider(backend.apiManager, backend.client),
    )
    private val draftRepository = PostDraftRepository(
        PostDraftDAOImpl(storage.realmFactory, storage.realmTransactionHandler, storage.schedulerProvider),
        MediumWrapperDAOImpl(storage.realmFactory, storage.realmTransactionHandler, storage.schedulerProvider),
    )
    private val fileUploadStarter = FileUploadStarter(context, FileUploadWorker.Starter(WorkUtil(context)))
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
        setOf(PostMediaUploadListener(draftRepository)),
    )
    private val getPostUseCase = GetPostUseCase(postRepository)
    private val getStreamUseCase = GetStreamUseCase(
        StreamRepository(
            StreamDAOImpl(storage.realmFactory, storage.realmTransactionHandler, storage.schedulerProvider),
            StreamServiceProvider(backend.apiManager, backend.client),
        )
    )
    private val viewModel = PostEditorViewModel(
        context as Application,
        FeatureFlags(UserPreferences(context)),
        GetDiscardWarningDialogUseCase(),
        getPostUseCase,
        GetOrCreatePostDraftUseCase(draftRepository, getPostUseCase),
        CreateOrUpdatePostDraftUseCase(draftRepository),
        AddMediaToPostDraftUseCase(
            backend.userSession,
            draftRepository,
            FileUploadUseCase(context, fileRepository, fileUploadStarter),
            FileUtilsImpl(context),
            ResourceUtils(context),
            fileUploadStarter,
            PreProcessVideoBeforeUploadUseCase(GetFileUploadUseCase(fileRepository), fileRepository, fileUploadStarter, VideoCompressor(context)),
        ),
        RemoveMediumFromPostDraftUseCase(draftRepository),
        RemoveFileUploadFromPostDraftUseCase(draftRepository, fileUploadStarter),
        RemoveTooBigMediaFromPostDraftUseCase(draftRepository),
        RetryUploadingFileUseCase(fileRepository, fileUploadStarter),
        GetRemoveMediumDialogUseCase(),
        GetFailedMediaDialogUseCase(),
        GetErrorSavingPostDialogUseCase(),
        GetMediumTooBigDialogUseCase(context),
        DeletePostDraftUseCase(draftRepository, fileRepository, fileUploadStarter),
        SavePostUseCase(postRepository, storage.schedulerProvider, StreamsAnalytics()),
        IsStreamAdminUseCase(
            getStreamUseCase,
            GetCurrentUserUseCase(
                UserRepository(
                    UserServiceProvider(backend.apiManager, backend.client),
                    ConfigDAOImpl(storage.realmFactory, storage.realmTransactionHandler, storage.schedulerProvider),
                )
            ),
        ),
        getStreamUseCase,
        storage.schedulerProvider,
        UserPreferences(context),
        FileUtilsImpl(context),
        SharingAnalytics(),
        StreamsAnalytics(),
    )
    private val events = viewModel.events.test()
    private val content = ContentRoutes.content(backend.account)

    /** The tracking plan is one object per process; it may already be loaded by another test. */
    @Before
    fun setUp() {
        runCatching { Itly.load(DestinationsOptions()) }
        TestWorkManager.start(context)
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg")
        content.add(ContentRoutes.STREAMS, mapOf("id" to 4, "name" to "News"))
        viewModel.initialize(4, null)
        awaitUntil { draft() != null }
    }

    @After
    fun stop() = backend.stop()

    private fun awaitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    private fun draft(): PostDraftRealmModel? = viewModel.currentViewState.draft.data

    private fun dialogId(): String? = viewModel.currentViewState.dialog.data?.dialogId

    private fun photo(name: String) = File(context.cacheDir, name)

    private fun selectPhoto(file: File) {
        viewModel.onMediaSelected(listOf(Uri.fromFile(file)))
        awaitUntil { draft()?.mediumWrappers?.size == 1 }
    }

    /** Sends the pending uploads as the uploads worker does. */
    private fun sendPendingUploads() = runBlocking {
        val scope = CoroutineScope(Dispatchers.IO)
        fileUploader.init(scope, NO_LISTENER)
        fileRepository.getFileUploads(listOf(FileUpload.Status.PENDING)).blockingGet().forEach { fileUploader.process(it) }
        scope.cancel()
    }

    private fun clickButton(dialogId: String, button: AlertDialogButtonClicked.Button) =
        viewModel.onDialogEvent(AlertDialogButtonClicked(dialogId, button))

    @Test
    fun `a post is created with its photo and poll`() {
        viewModel.onPollOptionsEdited(listOf(PollOptionRealmModel(text = "Yes"), PollOptionRealmModel(text = "No")))
        awaitUntil { draft()?.options?.size == 2 }
        selectPhoto(photo("lunch.jpg").apply { writeBytes(ByteArray(3_000) { it.toByte() }) })
        sendPendingUploads()
        viewModel.onTitleChanged("Lunch")

        viewModel.onPostClicked()

        awaitUntil { events.values().any { it is BaseActivityEvent.FinishWithResult } }
        val post = content.list(ContentRoutes.POSTS).single()
        assertEquals("Lunch", post.get("title").asString)
        assertEquals(listOf("Yes", "No"), post.getAsJsonArray("options").map { it.asJsonObject.get("text").asString })
        val medium = backend.account.store("files") { mutableMapOf<Any, Map<String, Any?>>() }.values.single()
        assertEquals(listOf(medium["id"].toString().toDouble()), post.getAsJsonArray("media").map { it.asJsonObject.get("id").asDouble })
    }

    @Test
    fun `a photo above the size limit is removed from the draft`() {
        val big = photo("panorama.jpg")
        RandomAccessFile(big, "rw").use { it.setLength(AddMediaToPostDraftUseCase.MAX_MEDIUM_FILE_SIZE + 1) }
        selectPhoto(big)
        sendPendingUploads()

        viewModel.onPostClicked()
        awaitUntil { dialogId() == GetMediumTooBigDialogUseCase.DIALOG_ID }
        clickButton(GetMediumTooBigDialogUseCase.DIALOG_ID, AlertDialogButtonClicked.Button.POSITIVE)

        awaitUntil { draft()?.mediumWrappers?.isEmpty() == true }
        assertTrue(content.list(ContentRoutes.POSTS).isEmpty())
    }

    @Test
    fun `a failed upload keeps the post back until it is retried and sent`() {
        val photo = photo("later.jpg")
        selectPhoto(photo)
        sendPendingUploads()

        viewModel.onPostClicked()
        awaitUntil { dialogId() == GetFailedMediaDialogUseCase.DIALOG_ID }
        assertTrue(content.list(ContentRoutes.POSTS).isEmpty())
        photo.writeBytes(ByteArray(2_000) { it.toByte() })
        clickButton(GetFailedMediaDialogUseCase.DIALOG_ID, AlertDialogButtonClicked.Button.POSITIVE)
        awaitUntil { fileRepository.getFileUploads(listOf(FileUpload.Status.PENDING)).blockingGet().size == 1 }
        sendPendingUploads()

        viewModel.onPostClicked()

        awaitUntil { events.values().any { it is BaseActivityEvent.FinishWithResult } }
        assertEquals(1, content.list(ContentRoutes.POSTS).single().getAsJsonArray("media").size())
    }

    private companion object {
        val NO_LISTENER = object : ch.beekeeper.sdk.core.domains.files.utils.UploadListener {
            override suspend fun onUploadProgress(fileUpload: FileUpload, uploadProgress: ch.beekeeper.sdk.core.domains.files.dto.UploadProgress) = Unit
            override suspend fun onUploadComplete(fileUpload: FileUpload) = Unit
            override suspend fun onUploadFailed(fileUpload: FileUpload) = Unit
        }
    }
}
