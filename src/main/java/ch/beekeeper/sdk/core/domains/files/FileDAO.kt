/*
 * Declares the device database operations for file uploads and downloads. Reads come back as Rx
 * Singles, live lists as Observables and writes as Completables. Uploads are looked up by id and
 * filtered by status. Downloads are updated by url and deleted by their DownloadManager id.
 */
package ch.beekeeper.sdk.core.domains.files

import ch.beekeeper.sdk.core.domains.files.dbmodels.FileAttachmentRealmModel
import ch.beekeeper.sdk.core.domains.files.dbmodels.FileDownloadRealmModel
import ch.beekeeper.sdk.core.domains.files.dbmodels.FileUploadRealmModel
import ch.beekeeper.sdk.core.domains.files.dbmodels.MediumRealmModel
import ch.beekeeper.sdk.core.domains.files.models.FileUpload
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface FileDAO {
    /**
     * Looks up one upload by its id.
     */
    fun getFileUpload(id: String): Single<FileUploadRealmModel>

    /**
     * Returns the uploads whose status is one of those listed.
     */
    fun getFileUploads(status: List<FileUpload.Status>): Single<List<FileUploadRealmModel>>

    /**
     * Null ids take the uploads of every id.
     */
    fun getObservableFileUploads(
        ids: List<String>? = null,
        status: List<FileUpload.Status>,
    ): Observable<List<FileUploadRealmModel>>

    /**
     * Arguments left null keep their stored values.
     */
    fun updateFileUpload(
        id: String,
        status: FileUpload.Status? = null,
        remoteKey: String? = null,
        progress: Int? = null,
        errorType: FileUpload.ErrorType? = null,
        medium: MediumRealmModel? = null,
        fileAttachment: FileAttachmentRealmModel? = null,
    ): Completable

    /**
     * A null path forgets the processed file.
     */
    fun storeFileUpload(fileUpload: FileUploadRealmModel): Completable

    /**
     * Sets the processed path on the upload with this id.
     */
    fun setProcessedFilePath(id: String, path: String?): Completable

    /**
     * Returns every download whatever its status; callers filter.
     */
    fun getFileDownloads(): Single<List<FileDownloadRealmModel>>

    /**
     * The status is a raw Int, the same type as the download record's status field.
     */
    fun updateFileDownloadStatus(url: String, status: Int): Completable

    fun storeFileDownload(fileDownload: FileDownloadRealmModel): Completable

    fun getObservableFileDownloads(): Observable<List<FileDownloadRealmModel>>

    /**
     * Deletes by DownloadManager id, not by url.
     */
    fun deleteFileDownload(downloadManagerId: Long): Completable
}
