/*
 * Upload listener that acts only on completion; progress and failure return Unit at once. On
 * completion the upload is converted to its Realm model and handed to PostDraftRepository. The
 * coroutine suspends on the returned Completable through rx2 await until it finishes, and an error
 * that the Completable emits is thrown from onUploadComplete.
 */
package ch.beekeeper.sdk.core.domains.streams.posts

import ch.beekeeper.sdk.core.domains.files.dto.UploadProgress
import ch.beekeeper.sdk.core.domains.files.mappers.toDbModel
import ch.beekeeper.sdk.core.domains.files.models.FileUpload
import ch.beekeeper.sdk.core.domains.files.utils.UploadListener
import ch.beekeeper.sdk.core.domains.streams.posts.draft.PostDraftRepository
import kotlinx.coroutines.rx2.await
import javax.inject.Inject

/**
 * Puts the medium of a finished upload into the post draft that waits for it, if one does.
 */
class PostMediaUploadListener @Inject constructor(
    private val postDraftRepository: PostDraftRepository
) : UploadListener {

    override suspend fun onUploadProgress(fileUpload: FileUpload, uploadProgress: UploadProgress) = Unit

    override suspend fun onUploadComplete(fileUpload: FileUpload) {
        postDraftRepository.addMediumToWrapperIfExists(fileUpload.toDbModel()).await()
    }

    override suspend fun onUploadFailed(fileUpload: FileUpload) = Unit
}
