package ch.beekeeper.features.chat.xmpp.usecases

import ch.beekeeper.features.chat.data.repositories.RedDotRepository
import ch.beekeeper.sdk.core.usecases.CompletableParamsUseCase
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Stores the number of conversations with unread messages that the server pushed.
 */
class UpdateRedDotUseCase @Inject constructor(
    private val redDotRepository: RedDotRepository,
) : CompletableParamsUseCase<UpdateRedDotUseCase.Params>() {

    override fun buildUseCase(params: Params): Completable = redDotRepository.storeRedDotCount(params.count)

    data class Params(val count: Long)
}
