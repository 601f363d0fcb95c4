/*
 * Joins the local upload and download records with the server's upload endpoints. Reads map the
 * DAO's Realm models to domain models. An upload on the server runs in three steps, each called
 * separately: getFileUploadToken, uploadFile to the given address, then registerUploadedFile or
 * registerUploadedMedium. The register step saves the server's answer onto the local upload
 * record.
 */
package ch.beekeeper.sdk.core.domains.files

import ch.beekeeper.sdk.core.client.v2.dto.RegisterFileUpload
import ch.beekeeper.sdk.core.client.v2.dto.UploadToken
import ch.beekeeper.sdk.core.domains.files.dbmodels.FileDownloadRealmModel
import ch.beekeeper.sdk.core.domains.files.dbmodels.FileUploadRealmModel
import ch.beekeeper.sdk.core.domains.files.mappers.toDomainModel
import ch.beekeeper.sdk.core.domains.files.mappers.toDomainModels
import ch.beekeeper.sdk.core.domains.files.models.FileUpload
import ch.beekeeper.sdk.core.domains.files.models.FileUsageType
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.rx2.await
import okhttp3.MultipartBody
import okhttp3.RequestBody
import javax.inject.Inject

/**
 * The uploads and downloads kept on the device, and the server's side of an upload: its token, the
 * file sent to the token's address and the registration that makes it a file or medium of the
 * tenant. The suspend calls throw what the server answers with an error.
 */
class FileRepository @Inject constructor(
    private val fileDAO: FileDAO,
    private val fileServiceProvider: FileServiceProvider,
    private val uploadServiceProvider: UploadServiceProvider,
) {

    /**
     * Maps the single stored upload to its domain model.
     */
    fun getFileUpload(id: String): Single<FileUpload> =
        fileDAO.getFileUpload(id).map { it.toDomainModel() }

    fun getFileUploads(status: List<FileUpload.Status>): Single<List<FileUpload>> =
        fileDAO.getFileUploads(status).map { it.toDomainModels() }

    fun getObservableFileUploads(
        ids: List<String>? = null,
        status: List<FileUpload.Status>,
    ): Observable<List<FileUpload>> =
        fileDAO.getObservableFileUploads(ids, status).map { it.toDomainModels() }

    /**
     * Media and attachments cannot be set here; only the register methods below write them.
     */
    fun updateFileUpload(
        id: String,
        status: FileUpload.Status? = null,
        remoteKey: String? = null,
        progress: Int? = null,
        errorType: FileUpload.ErrorType? = null,
    ): Completable = fileDAO.updateFileUpload(id, status, remoteKey, progress, errorType)

    fun storeFileUpload(fileUpload: FileUploadRealmModel): Completable = fileDAO.storeFileUpload(fileUpload)

    fun setProcessedFilePath(id: String, path: String?): Completable = fileDAO.setProcessedFilePath(id, path)

    /**
     * The downloads whose DownloadManager state may still change.
     */
    fun getOngoingFileDownloads(): Single<List<FileDownloadRealmModel>> =
        fileDAO.getFileDownloads().map { downloads -> downloads.filter { !it.isTerminated } }

    /**
     * The status is passed through unchanged; an unknown url updates nothing.
     */
    fun updateFileDownloadStatus(url: String, status: Int): Completable = fileDAO.updateFileDownloadStatus(url, status)

    fun storeFileDownload(fileDownload: FileDownloadRealmModel): Completable = fileDAO.storeFileDownload(fileDownload)

    fun getObservableFileDownloads(): Observable<List<FileDownloadRealmModel>> = fileDAO.getObservableFileDownloads()

    fun deleteFileDownload(downloadManagerId: Long): Completable = fileDAO.deleteFileDownload(downloadManagerId)

    /**
     * The usage type is sent as its toString() text, and getOrThrow raises any failed result.
     */
    suspend fun getFileUploadToken(usageType: FileUsageType, mediaType: String): UploadToken =
        fileServiceProvider.getFileUploadToken(usageType.toString(), mediaType).getOrThrow()

    suspend fun uploadFile(serverUrl: String, params: Map<String, RequestBody>, body: MultipartBody.Part) {
        // On success the returned body is closed at once because nothing is read from it, which
        // frees the underlying HTTP connection.
        uploadServiceProvider.uploadFile(serverUrl, params, body).getOrThrow().close()
    }

    /**
     * The server's record of the file is kept on the upload [fileRemoteId], where the chat and post
     * drafts take it from.
     */
    suspend fun registerUploadedFile(
        fileRemoteId: String,
        fileName: String?,
        key: String,
        contentType: String,
        contentSize: Long,
        type: FileUsageType,
    ) {
        // Uses no media metadata, unlike the medium registration below.
        val registration = RegisterFileUpload(key, fileName, contentType, contentSize)
        val fileAttachment = fileServiceProvider.registerUploadedFile(registration, type.toString()).getOrThrow()
        // The local record is updated only after the server registration succeeds; a failure
        // thrown by getOrThrow leaves it untouched.
        fileDAO.updateFileUpload(fileRemoteId, fileAttachment = fileAttachment).await()
    }

    suspend fun registerUploadedMedium(
        fileRemoteId: String,
        fileName: String?,
        key: String,
        contentType: String,
        contentSize: Long,
        type: FileUsageType,
        metaDuration: Long?,
        metaPixelWidth: Int?,
        metaPixelHeight: Int?,
    ) {
        // Also carries duration and pixel size, each of which may be null.
        val registration = RegisterFileUpload(key, fileName, contentType, contentSize, metaDuration, metaPixelWidth, metaPixelHeight)
        val medium = fileServiceProvider.registerUploadedMedium(registration, type.toString()).getOrThrow()
        // The medium replaces the upload's medium only when registration succeeded.
        fileDAO.updateFileUpload(fileRemoteId, medium = medium).await()
    }
}
