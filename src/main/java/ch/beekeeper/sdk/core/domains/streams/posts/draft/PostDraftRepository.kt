/*
 * Thin repository over two DAOs. Every draft operation goes to PostDraftDAO with its arguments
 * unchanged, while filling in a finished upload's medium goes to MediumWrapperDAO. It adds no
 * caching and no checks, so results, errors and threading are those of the DAO.
 * PostMediaUploadListener calls addMediumToWrapperIfExists once an upload completes.
 */
package ch.beekeeper.sdk.core.domains.streams.posts.draft

import ch.beekeeper.sdk.core.domains.files.dbmodels.FileUploadRealmModel
import ch.beekeeper.sdk.core.domains.streams.dbmodels.PostDraftRealmModel
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

/**
 * The drafts of posts, kept on this device only; a new post's draft has post id 0.
 */
class PostDraftRepository @Inject constructor(
    private val postDraftDAO: PostDraftDAO,
    private val mediumWrapperDAO: MediumWrapperDAO,
) {

    /**
     * One-time read by stream id and post id; getObservablePostDraft below gives the observed
     * form.
     */
    fun getPostDraft(streamId: Int, postId: Int): Single<PostDraftRealmModel> =
        postDraftDAO.getPostDraftByIds(streamId, postId)

    fun getObservablePostDraft(streamId: Int, postId: Int): Observable<PostDraftRealmModel> =
        postDraftDAO.getObservablePostDraftByIds(streamId, postId)

    /**
     * The same entry saves both new drafts and existing ones.
     */
    fun createOrUpdatePostDraft(postDraft: PostDraftRealmModel): Completable =
        postDraftDAO.createOrUpdatePostDraft(postDraft)

    fun addMediaToPostDraft(postDraft: PostDraftRealmModel, fileUploads: List<FileUploadRealmModel>): Completable =
        postDraftDAO.addMediaToPostDraft(postDraft, fileUploads)

    fun removeMediumFromPostDraft(postDraft: PostDraftRealmModel, mediumId: Int): Completable =
        postDraftDAO.removeMediumFromPostDraft(postDraft, mediumId)

    /**
     * Takes the upload's String id, whereas removeMediumFromPostDraft above takes a medium's Int
     * id.
     */
    fun removeFileUploadFromPostDraft(postDraft: PostDraftRealmModel, fileUploadId: String): Completable =
        postDraftDAO.removeFileUploadFromPostDraft(postDraft, fileUploadId)

    fun removePostDraft(streamId: Int, postId: Int): Completable =
        postDraftDAO.removePostDraft(streamId, postId)

    /**
     * A finished upload's medium goes into the draft's wrapper that holds the upload, if any.
     */
    fun addMediumToWrapperIfExists(fileUpload: FileUploadRealmModel): Completable =
        mediumWrapperDAO.addMediumToWrapperIfExists(fileUpload)
}
