/*
 * Saves a video position for a file id, handing the Duration to the repository unchanged;
 * completion and errors are the repository's own.
 */
package ch.beekeeper.sdk.ui.domains.videos.usecases

import ch.beekeeper.sdk.core.domains.videos.VideoRepository
import ch.beekeeper.sdk.core.usecases.CompletableParamsUseCase
import io.reactivex.Completable
import javax.inject.Inject
import kotlin.time.Duration

class StoreVideoPositionUseCase @Inject constructor(
    private val videoRepository: VideoRepository,
) : CompletableParamsUseCase<StoreVideoPositionUseCase.Params>() {

    /**
     * The position keeps its Duration type; any conversion is left to the repository.
     */
    data class Params(val fileId: Int, val position: Duration)

    override fun buildUseCase(params: Params): Completable = videoRepository.storeVideoPosition(params.fileId, params.position)
}
