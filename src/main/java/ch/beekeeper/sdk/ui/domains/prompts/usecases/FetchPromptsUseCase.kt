/*
 * Returns PromptRepository.fetchPrompts() as it is: a Result holding the PromptResponse that
 * PromptHandler reads. The dispatcher is only passed on to the SuspendUseCase base.
 */
package ch.beekeeper.sdk.ui.domains.prompts.usecases

import ch.beekeeper.sdk.core.domains.prompts.PromptRepository
import ch.beekeeper.sdk.core.model.prompts.dto.PromptResponse
import ch.beekeeper.sdk.core.usecases.SuspendUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The prompts that the server has for the signed-in user.
 */
class FetchPromptsUseCase @Inject constructor(
    ioDispatcher: CoroutineDispatcher,
    private val promptRepository: PromptRepository,
) : SuspendUseCase<Result<PromptResponse>>(ioDispatcher) {

    override suspend fun buildUseCase(): Result<PromptResponse> = promptRepository.fetchPrompts()
}
