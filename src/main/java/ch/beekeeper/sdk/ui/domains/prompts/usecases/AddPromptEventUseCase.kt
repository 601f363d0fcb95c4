/*
 * Sends one prompt event through PromptRepository.addPromptEvent. The event travels in Params, and
 * the repository's Result is returned unchanged. The dispatcher is only passed on to the
 * SuspendParamsUseCase base.
 */
package ch.beekeeper.sdk.ui.domains.prompts.usecases

import ch.beekeeper.sdk.core.domains.prompts.PromptRepository
import ch.beekeeper.sdk.core.model.prompts.dto.PromptEvent
import ch.beekeeper.sdk.core.usecases.SuspendParamsUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Reports what the user did with a prompt to the server.
 */
class AddPromptEventUseCase @Inject constructor(
    ioDispatcher: CoroutineDispatcher,
    private val promptRepository: PromptRepository,
) : SuspendParamsUseCase<AddPromptEventUseCase.Params, Result<Unit>>(ioDispatcher) {

    data class Params(val promptEvent: PromptEvent)

    override suspend fun buildUseCase(params: Params): Result<Unit> = promptRepository.addPromptEvent(params.promptEvent)
}
