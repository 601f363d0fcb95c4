package ch.beekeeper.sdk.core.domains.files

import ch.beekeeper.sdk.core.database.BaseDAO
import ch.beekeeper.sdk.core.database.RealmFactory
import ch.beekeeper.sdk.core.database.RealmTransactionHandler
import ch.beekeeper.sdk.core.domains.files.dbmodels.FileUploadRealmModel
import ch.beekeeper.sdk.core.domains.files.dbmodels.FileUploadRealmModel.Companion.FIELD_ID
import ch.beekeeper.sdk.core.domains.files.dbmodels.FileUploadRealmModel.Companion.FIELD_STATUS
import ch.beekeeper.sdk.core.domains.files.models.FileUpload
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.realm.Realm
import io.realm.RealmQuery

internal class FileDAOImpl(
    realmFactory: RealmFactory,
    realmTransactionHandler: RealmTransactionHandler,
    schedulerProvider: SchedulerProvider
) : BaseDAO(realmFactory, realmTransactionHandler, schedulerProvider), FileDAO {

    override fun getFileUpload(id: String): Single<FileUploadRealmModel> =
        queryItem { realm -> getFileUploadsQuery(realm, ids = listOf(id)) }

    override fun getFileUploads(status: List<FileUpload.Status>): Single<List<FileUploadRealmModel>> =
        queryList { realm -> getFileUploadsQuery(realm, status = status) }

    override fun getObservableFileUploads(
        ids: List<String>?,
        status: List<FileUpload.Status>,
    ): Observable<List<FileUploadRealmModel>> =
        queryListWithLiveUpdating { realm -> getFileUploadsQuery(realm, ids, status) }

    override fun updateFileUpload(
        id: String,
        status: FileUpload.Status?,
        remoteKey: String?,
        progress: Int?,
    ): Completable = commitTransaction { realm ->
        getFileUploadsQuery(realm, ids = listOf(id)).findFirst()?.let { fileUpload ->
            status?.let { fileUpload.status = it.value }
            remoteKey?.let { fileUpload.key = it }
            progress?.let { fileUpload.progressPercentage = it }
        }
    }

    /**
     * Null arguments add no condition; uploads come in the order they were added.
     */
    private fun getFileUploadsQuery(
        realm: Realm,
        ids: List<String>? = null,
        status: List<FileUpload.Status>? = null,
    ): RealmQuery<FileUploadRealmModel> {
        val query = realm.where(FileUploadRealmModel::class.java)
        ids?.let { query.`in`(FIELD_ID, it.toTypedArray()) }
        status?.let { query.`in`(FIELD_STATUS, it.map(FileUpload.Status::value).toTypedArray()) }
        return query
    }
}
