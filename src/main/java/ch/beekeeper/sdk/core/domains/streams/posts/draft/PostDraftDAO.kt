/*
 * Draft storage addressed by the pair of stream id and post id, the two parts of a draft's key.
 * The media calls take the draft model together with either upload models or ids.
 */
package ch.beekeeper.sdk.core.domains.streams.posts.draft

import ch.beekeeper.sdk.core.domains.files.dbmodels.FileUploadRealmModel
import ch.beekeeper.sdk.core.domains.streams.dbmodels.PostDraftRealmModel
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface PostDraftDAO {
    fun getPostDraftByIds(streamId: Int, postId: Int): Single<PostDraftRealmModel>

    fun getObservablePostDraftByIds(streamId: Int, postId: Int): Observable<PostDraftRealmModel>

    fun createOrUpdatePostDraft(postDraft: PostDraftRealmModel): Completable

    fun addMediaToPostDraft(postDraft: PostDraftRealmModel, fileUploads: List<FileUploadRealmModel>): Completable

    /**
     * Media are removed by their Int id, while uploads are removed by their String id.
     */
    fun removeMediumFromPostDraft(postDraft: PostDraftRealmModel, mediumId: Int): Completable

    fun removeFileUploadFromPostDraft(postDraft: PostDraftRealmModel, fileUploadId: String): Completable

    fun removePostDraft(streamId: Int, postId: Int): Completable
}
