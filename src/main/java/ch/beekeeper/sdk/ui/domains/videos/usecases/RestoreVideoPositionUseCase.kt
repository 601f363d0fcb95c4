/*
 * Reads the stored position for a file id and turns its millisecond count into a Duration, so
 * 90000 becomes 1m 30s.
 */
package ch.beekeeper.sdk.ui.domains.videos.usecases

import ch.beekeeper.sdk.core.domains.videos.VideoRepository
import ch.beekeeper.sdk.core.usecases.ParamsUseCase
import io.reactivex.Single
import javax.inject.Inject
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/**
 * Where the video was left off; from the start when no position is stored.
 */
class RestoreVideoPositionUseCase @Inject constructor(
    private val videoRepository: VideoRepository,
) : ParamsUseCase<RestoreVideoPositionUseCase.Params, Single<Duration>>() {

    data class Params(val fileId: Int)

    /**
     * Any error from the repository lookup, not only a missing entry, ends in Duration.ZERO, so
     * the Single never fails.
     */
    override fun buildUseCase(params: Params): Single<Duration> =
        videoRepository.getVideoPosition(params.fileId)
            .map { it.position.milliseconds }
            .onErrorReturnItem(Duration.ZERO)
}
