/*
 * Fetches one stream by id from the stream repository as a Single.
 */
package ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.streams

import ch.beekeeper.sdk.core.domains.streams.StreamRepository
import ch.beekeeper.sdk.core.domains.streams.dbmodels.StreamRealmModel
import ch.beekeeper.sdk.core.usecases.ParamsUseCase
import io.reactivex.Single
import javax.inject.Inject

class GetStreamUseCase @Inject constructor(
    private val streamRepository: StreamRepository,
) : ParamsUseCase<GetStreamUseCase.Params, Single<StreamRealmModel>>() {

    data class Params(val streamId: Int)

    /**
     * IsStreamAdminUseCase combines this result with the current user, so a repository error fails
     * that check as well.
     */
    override fun buildUseCase(params: Params): Single<StreamRealmModel> = streamRepository.getStream(params.streamId)
}
