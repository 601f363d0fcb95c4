/*
 * Reads post drafts keyed by stream id and post id, either once as a Single or as a live
 * Observable. Writes work by changing the passed draft's mediumWrappers list in memory and then
 * committing a create-or-update of the whole draft. Removing a file upload also marks that upload
 * as cancelled. It saves the detached wrapper in the same composite transaction as the draft.
 */
package ch.beekeeper.sdk.core.domains.streams.posts.draft

import ch.beekeeper.sdk.core.database.BaseDAO
import ch.beekeeper.sdk.core.database.RealmFactory
import ch.beekeeper.sdk.core.database.RealmTransactionHandler
import ch.beekeeper.sdk.core.database.transactions.CompositeTransaction
import ch.beekeeper.sdk.core.database.transactions.CreateOrUpdateTransaction
import ch.beekeeper.sdk.core.database.transactions.DeleteIfExistsTransaction
import ch.beekeeper.sdk.core.domains.files.dbmodels.FileUploadRealmModel
import ch.beekeeper.sdk.core.domains.files.models.FileUpload
import ch.beekeeper.sdk.core.domains.streams.dbmodels.MediumWrapperRealmModel
import ch.beekeeper.sdk.core.domains.streams.dbmodels.PostDraftRealmModel
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

internal class PostDraftDAOImpl(
    realmFactory: RealmFactory,
    realmTransactionHandler: RealmTransactionHandler,
    schedulerProvider: SchedulerProvider
) : BaseDAO(
    realmFactory,
    realmTransactionHandler,
    schedulerProvider
), PostDraftDAO {

    override fun getPostDraftByIds(streamId: Int, postId: Int): Single<PostDraftRealmModel> =
        queryItem { realm -> PostDraftQueries.getPostDraftByIds(realm, streamId, postId) }

    override fun getObservablePostDraftByIds(streamId: Int, postId: Int): Observable<PostDraftRealmModel> =
        queryItemWithLiveUpdating { realm -> PostDraftQueries.getPostDraftByIds(realm, streamId, postId) }

    override fun createOrUpdatePostDraft(postDraft: PostDraftRealmModel): Completable =
        commitTransaction(CreateOrUpdateTransaction(postDraft))

    override fun addMediaToPostDraft(postDraft: PostDraftRealmModel, fileUploads: List<FileUploadRealmModel>): Completable {
        // Each upload gets a new wrapper, appended in list order. Duplicates are not checked, so
        // passing the same upload twice adds two wrappers.
        fileUploads.forEach {
            postDraft.mediumWrappers.add(
                MediumWrapperRealmModel(fileUpload = it)
            )
        }

        return commitTransaction(CreateOrUpdateTransaction(postDraft))
    }

    override fun removeMediumFromPostDraft(postDraft: PostDraftRealmModel, mediumId: Int): Completable {
        // Removes every wrapper whose medium id matches. Wrappers that have no medium yet are
        // kept, because a null id never equals mediumId.
        postDraft.mediumWrappers.removeAll { it.medium?.id == mediumId }

        return commitTransaction(CreateOrUpdateTransaction(postDraft))
    }

    override fun removeFileUploadFromPostDraft(
        postDraft: PostDraftRealmModel,
        fileUploadId: String
    ): Completable {
        // find picks only the first wrapper linked to this upload id, so any other wrappers for
        // the same upload stay in the draft.
        val mediumToBeRemoved = postDraft.mediumWrappers.find { it.fileUpload?.id == fileUploadId }
        postDraft.mediumWrappers.remove(mediumToBeRemoved)

        val postDraftTransaction = CreateOrUpdateTransaction(postDraft)
        // The cancelled status is set on the wrapper's upload before that wrapper is handed to its
        // own transaction below.
        mediumToBeRemoved?.fileUpload?.status = FileUpload.Status.CANCELLED.value

        // listOfNotNull drops the wrapper entry when no wrapper matched, leaving only the draft
        // transaction in the composite.
        val transactions = listOfNotNull(
            postDraftTransaction,
            mediumToBeRemoved?.let { CreateOrUpdateTransaction(it) }
        )

        return commitTransaction(CompositeTransaction(*transactions.toTypedArray()))
    }

    override fun removePostDraft(streamId: Int, postId: Int): Completable =
        commitTransaction(DeleteIfExistsTransaction { realm -> PostDraftQueries.getPostDraftByIds(realm, streamId, postId) })

}
