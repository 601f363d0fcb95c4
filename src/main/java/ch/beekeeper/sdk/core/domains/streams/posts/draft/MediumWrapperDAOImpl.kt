/*
 * Links an uploaded file's medium to the medium wrapper that references that upload, all in one
 * committed Realm transaction. If the upload has no medium, or no wrapper matches, nothing is
 * changed.
 */
package ch.beekeeper.sdk.core.domains.streams.posts.draft

import ch.beekeeper.sdk.core.database.BaseDAO
import ch.beekeeper.sdk.core.database.RealmFactory
import ch.beekeeper.sdk.core.database.RealmTransactionHandler
import ch.beekeeper.sdk.core.domains.files.dbmodels.FileUploadRealmModel
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import io.reactivex.Completable

internal class MediumWrapperDAOImpl(
    realmFactory: RealmFactory,
    realmTransactionHandler: RealmTransactionHandler,
    schedulerProvider: SchedulerProvider
) : BaseDAO(
    realmFactory,
    realmTransactionHandler,
    schedulerProvider
), MediumWrapperDAO {

    override fun addMediumToWrapperIfExists(fileUpload: FileUploadRealmModel): Completable = commitTransaction { realm ->
        val medium = fileUpload.medium ?: return@commitTransaction
        // When no wrapper matches, the safe-call assignment skips its right side, so the medium is
        // not copied into Realm either. Only the first matching wrapper receives the medium.
        MediumWrapperQueries.getMediumWrapperByUploadId(realm, fileUpload.id)
            .findFirst()?.medium = realm.copyToRealmOrUpdate(medium)
    }

}
