/*
 * Saves and reads a video playback position for each file in Realm. The position is written as
 * whole milliseconds under the file id and read back as a Single of the stored record.
 */
package ch.beekeeper.sdk.core.domains.videos

import ch.beekeeper.sdk.core.database.BaseDAO
import ch.beekeeper.sdk.core.database.RealmFactory
import ch.beekeeper.sdk.core.database.RealmTransactionHandler
import ch.beekeeper.sdk.core.database.transactions.CreateOrUpdateTransaction
import ch.beekeeper.sdk.core.domains.videos.dbmodels.VideoPlaybackPositionRealmModel
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import io.reactivex.Completable
import io.reactivex.Single
import kotlin.time.Duration

internal class VideoDAOImpl(
    realmFactory: RealmFactory,
    realmTransactionHandler: RealmTransactionHandler,
    schedulerProvider: SchedulerProvider
) : BaseDAO(
    realmFactory,
    realmTransactionHandler,
    schedulerProvider
), VideoDAO {

    override fun getVideoPosition(fileId: Int): Single<VideoPlaybackPositionRealmModel> =
        queryItem { realm ->
            realm.where(VideoPlaybackPositionRealmModel::class.java)
                .equalTo("fileId", fileId)
        }

    /**
     * inWholeMilliseconds drops any fraction of a millisecond: for example, 2.5 seconds is stored
     * as 2500 and 1.9 milliseconds as 1.
     */
    override fun storeVideoPosition(fileId: Int, position: Duration): Completable =
        commitTransaction(CreateOrUpdateTransaction(VideoPlaybackPositionRealmModel(fileId, position.inWholeMilliseconds)))

}
