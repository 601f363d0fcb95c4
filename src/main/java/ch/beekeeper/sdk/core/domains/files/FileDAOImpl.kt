/*
 * Realm implementation of FileDAO. Every upload read or write builds its query through
 * getFileUploadsQuery, which narrows FileUploadRealmModel by ids and statuses. Downloads are
 * queried directly, using the field-name constants in the companion. The BaseDAO helpers take a
 * lambda that receives the Realm to query or write: queryItem, queryList and
 * queryListWithLiveUpdating for reads, and commitTransaction for writes.
 */
package ch.beekeeper.sdk.core.domains.files

import ch.beekeeper.sdk.core.database.BaseDAO
import ch.beekeeper.sdk.core.database.RealmFactory
import ch.beekeeper.sdk.core.database.RealmTransactionHandler
import ch.beekeeper.sdk.core.domains.files.dbmodels.FileAttachmentRealmModel
import ch.beekeeper.sdk.core.domains.files.dbmodels.FileDownloadRealmModel
import ch.beekeeper.sdk.core.domains.files.dbmodels.FileUploadRealmModel
import ch.beekeeper.sdk.core.domains.files.dbmodels.MediumRealmModel
import ch.beekeeper.sdk.core.domains.files.dbmodels.FileUploadRealmModel.Companion.FIELD_ID
import ch.beekeeper.sdk.core.domains.files.dbmodels.FileUploadRealmModel.Companion.FIELD_STATUS
import ch.beekeeper.sdk.core.domains.files.models.FileUpload
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.realm.Realm
import io.realm.RealmQuery

/**
 * Internal, so only this module can build it; its three dependencies go straight to BaseDAO.
 */
internal class FileDAOImpl(
    realmFactory: RealmFactory,
    realmTransactionHandler: RealmTransactionHandler,
    schedulerProvider: SchedulerProvider
) : BaseDAO(realmFactory, realmTransactionHandler, schedulerProvider), FileDAO {

    /**
     * queryItem gets the query narrowed to this single id, with no status condition.
     */
    override fun getFileUpload(id: String): Single<FileUploadRealmModel> =
        queryItem { realm -> getFileUploadsQuery(realm, ids = listOf(id)) }

    override fun getFileUploads(status: List<FileUpload.Status>): Single<List<FileUploadRealmModel>> =
        queryList { realm -> getFileUploadsQuery(realm, status = status) }

    /**
     * A null ids list adds no id condition, so every upload in one of the statuses is listed.
     */
    override fun getObservableFileUploads(
        ids: List<String>?,
        status: List<FileUpload.Status>,
    ): Observable<List<FileUploadRealmModel>> =
        queryListWithLiveUpdating { realm -> getFileUploadsQuery(realm, ids, status) }

    /**
     * An unknown id is ignored: findFirst returns null, the let block is skipped and the
     * transaction commits without changes.
     */
    override fun updateFileUpload(
        id: String,
        status: FileUpload.Status?,
        remoteKey: String?,
        progress: Int?,
        errorType: FileUpload.ErrorType?,
        medium: MediumRealmModel?,
        fileAttachment: FileAttachmentRealmModel?,
    ): Completable = commitTransaction { realm ->
        getFileUploadsQuery(realm, ids = listOf(id)).findFirst()?.let { fileUpload ->
            status?.let { fileUpload.status = it.value }
            // Each field is written only when its argument is non-null, so no field can be cleared
            // through this method.
            remoteKey?.let { fileUpload.key = it }
            progress?.let { fileUpload.progressPercentage = it }
            errorType?.let { fileUpload.errorType = it.value }
            // copyToRealmOrUpdate inserts the medium or overwrites the row with the same primary
            // key, and the managed copy it returns is linked to the upload.
            medium?.let { fileUpload.medium = realm.copyToRealmOrUpdate(it) }
            fileAttachment?.let { fileUpload.fileAttachment = realm.copyToRealmOrUpdate(it) }
        }
    }

    /**
     * Inserts the upload, or overwrites the stored row with the same primary key.
     */
    override fun storeFileUpload(fileUpload: FileUploadRealmModel): Completable = commitTransaction { realm ->
        realm.copyToRealmOrUpdate(fileUpload)
    }

    /**
     * An unknown id changes nothing; a null path clears the stored one.
     */
    override fun setProcessedFilePath(id: String, path: String?): Completable = commitTransaction { realm ->
        getFileUploadsQuery(realm, ids = listOf(id)).findFirst()?.processedFilePath = path
    }

    /**
     * Has no status condition; FileRepository filters out the finished and failed downloads
     * afterwards.
     */
    override fun getFileDownloads(): Single<List<FileDownloadRealmModel>> =
        queryList { realm -> realm.where(FileDownloadRealmModel::class.java) }

    /**
     * Matches on url, the download's primary key; an unknown url changes nothing.
     */
    override fun updateFileDownloadStatus(url: String, status: Int): Completable = commitTransaction { realm ->
        realm.where(FileDownloadRealmModel::class.java).equalTo(FIELD_URL, url).findFirst()?.status = status
    }

    override fun storeFileDownload(fileDownload: FileDownloadRealmModel): Completable = commitTransaction { realm ->
        realm.copyToRealmOrUpdate(fileDownload)
    }

    override fun getObservableFileDownloads(): Observable<List<FileDownloadRealmModel>> =
        queryListWithLiveUpdating { realm -> realm.where(FileDownloadRealmModel::class.java) }

    /**
     * findAll then deleteAllFromRealm removes every row with that DownloadManager id; with no
     * match it deletes nothing.
     */
    override fun deleteFileDownload(downloadManagerId: Long): Completable = commitTransaction { realm ->
        realm.where(FileDownloadRealmModel::class.java).equalTo(FIELD_DOWNLOAD_MANAGER_ID, downloadManagerId).findAll().deleteAllFromRealm()
    }

    /**
     * Null arguments add no condition; uploads come in the order they were added.
     */
    private fun getFileUploadsQuery(
        realm: Realm,
        ids: List<String>? = null,
        status: List<FileUpload.Status>? = null,
    ): RealmQuery<FileUploadRealmModel> {
        // With no condition added below, the query matches every upload.
        val query = realm.where(FileUploadRealmModel::class.java)
        ids?.let { query.`in`(FIELD_ID, it.toTypedArray()) }
        // Statuses are compared by their stored value; when both lists are given, both conditions
        // must hold.
        status?.let { query.`in`(FIELD_STATUS, it.map(FileUpload.Status::value).toTypedArray()) }
        // Returned without running it, so each caller chooses findFirst, findAll or live results.
        return query
    }

    private companion object {
        /**
         * These must equal the property names url and downloadManagerId in FileDownloadRealmModel;
         * a renamed property makes these queries fail at runtime.
         */
        const val FIELD_URL = "url"
        const val FIELD_DOWNLOAD_MANAGER_ID = "downloadManagerId"
    }
}
