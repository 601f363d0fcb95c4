package ch.beekeeper.sdk.core.domains.prompts

import ch.beekeeper.sdk.core.model.prompts.dto.PromptEvent
import ch.beekeeper.sdk.core.model.prompts.dto.PromptResponse
import javax.inject.Inject

/**
 * The active prompts and the events of the user on them; nothing is stored locally.
 */
class PromptRepository @Inject constructor(
    private val promptServiceProvider: PromptServiceProvider,
) {

    suspend fun fetchPrompts(): Result<PromptResponse> = promptServiceProvider.fetchPrompts()

    suspend fun addPromptEvent(promptEvent: PromptEvent): Result<Unit> = promptServiceProvider.addPromptEvent(promptEvent)
}
