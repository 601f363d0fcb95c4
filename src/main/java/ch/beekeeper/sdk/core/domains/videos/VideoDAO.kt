/*
 * Storage contract for where each video file's playback stopped, keyed by file id. Reading yields
 * the stored record, and storing reports only completion.
 */
package ch.beekeeper.sdk.core.domains.videos

import ch.beekeeper.sdk.core.domains.videos.dbmodels.VideoPlaybackPositionRealmModel
import io.reactivex.Completable
import io.reactivex.Single
import kotlin.time.Duration

interface VideoDAO {
    fun getVideoPosition(fileId: Int): Single<VideoPlaybackPositionRealmModel>

    fun storeVideoPosition(fileId: Int, position: Duration): Completable
}
