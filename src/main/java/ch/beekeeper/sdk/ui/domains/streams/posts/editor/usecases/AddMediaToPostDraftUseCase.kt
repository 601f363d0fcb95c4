package ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases

import android.net.Uri
import ch.beekeeper.sdk.core.authentication.UserSession
import ch.beekeeper.sdk.core.domains.files.models.FileUpload
import ch.beekeeper.sdk.core.domains.streams.dbmodels.PostDraftRealmModel
import ch.beekeeper.sdk.core.domains.streams.posts.draft.PostDraftRepository
import ch.beekeeper.sdk.core.usecases.CompletableParamsUseCase
import ch.beekeeper.sdk.core.utils.file.FileUtils
import ch.beekeeper.sdk.ui.domains.files.usecases.FileUploadUseCase
import ch.beekeeper.sdk.ui.domains.files.utils.FileUploadStarter
import ch.beekeeper.sdk.ui.utils.resources.ResourceUtils
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Adds the picked media to the post draft, each as an upload that the uploads worker sends: images
 * at once (scaled down to [MAX_IMAGE_PIXEL_SIZE]), videos once they are compressed. A medium above
 * [MAX_MEDIUM_FILE_SIZE] fails as too big, and the editor then removes it from the draft.
 */
class AddMediaToPostDraftUseCase @Inject constructor(
    private val sessionManager: UserSession,
    private val postDraftRepository: PostDraftRepository,
    private val fileUploadUseCase: FileUploadUseCase,
    private val fileUtils: FileUtils,
    private val provideResourceUtils: ResourceUtils,
    private val fileUploadStarter: FileUploadStarter,
    private val preProcessVideoBeforeUploadUseCase: PreProcessVideoBeforeUploadUseCase
) : CompletableParamsUseCase<AddMediaToPostDraftUseCase.Params>() {

    data class Params(
        val postDraft: PostDraftRealmModel,
        val uris: List<Uri>,
    )

    override fun buildUseCase(params: Params): Completable {
        val fileUploads = params.uris.map { uri ->
            fileUploadUseCase.createFileUpload(uri, MAX_MEDIUM_FILE_SIZE, MAX_IMAGE_PIXEL_SIZE).apply {
                // The worker leaves a video alone until it is compressed.
                if (usageType.isVideo()) status = FileUpload.Status.PRE_PROCESSING.value
            }
        }
        val videoIds = fileUploads.filter { it.usageType.isVideo() }.map { it.id }
        return postDraftRepository.addMediaToPostDraft(params.postDraft, fileUploads)
            .doOnComplete { fileUploadStarter.start() }
            .andThen(
                Completable.merge(
                    videoIds.map { preProcessVideoBeforeUploadUseCase(PreProcessVideoBeforeUploadUseCase.Params(it)) }
                )
            )
    }

    companion object {
        const val MAX_MEDIUM_FILE_SIZE = 200L * 1024 * 1024
        const val MAX_IMAGE_PIXEL_SIZE = 2048
    }
}
