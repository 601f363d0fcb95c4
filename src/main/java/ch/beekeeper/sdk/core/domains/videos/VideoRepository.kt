/*
 * Passes playback-position reads and writes straight to the injected VideoDAO without caching or
 * conversion, so how unknown file ids are handled is up to the DAO.
 */
package ch.beekeeper.sdk.core.domains.videos

import ch.beekeeper.sdk.core.domains.videos.dbmodels.VideoPlaybackPositionRealmModel
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import kotlin.time.Duration

class VideoRepository @Inject constructor(
    private val videoDAO: VideoDAO,
) {

    fun getVideoPosition(fileId: Int): Single<VideoPlaybackPositionRealmModel> = videoDAO.getVideoPosition(fileId)

    fun storeVideoPosition(fileId: Int, position: Duration): Completable = videoDAO.storeVideoPosition(fileId, position)
}
