/*
 * Exposes the prompt endpoints to the rest of the core. The base class supplies the service from
 * the API manager, the client and the PromptService class. Each method forwards exactly one call
 * to that service.
 */
package ch.beekeeper.sdk.core.domains.prompts

import ch.beekeeper.sdk.core.client.v2.APIManager
import ch.beekeeper.sdk.core.client.v2.BeekeeperClient
import ch.beekeeper.sdk.core.client.v2.services.BaseServiceProvider
import ch.beekeeper.sdk.core.dagger.scopes.CoreScope
import ch.beekeeper.sdk.core.model.prompts.dto.PromptEvent
import ch.beekeeper.sdk.core.model.prompts.dto.PromptResponse
import javax.inject.Inject

/**
 * One instance per CoreScope; service comes from the base class, which is given
 * PromptService's class.
 */
@CoreScope
public class PromptServiceProvider @Inject public constructor(
    apiManager: APIManager, client: BeekeeperClient
) : BaseServiceProvider<PromptService>(
    apiManager,
    client,
    PromptService::class.java
) {

    /**
     * Returns the service's Result as it is, with no caching or mapping.
     */
    public suspend fun fetchPrompts(): Result<PromptResponse> {
        return service.getAll()
    }

    /**
     * Sends the event body as given and hands back the service's Result unchanged.
     */
    public suspend fun addPromptEvent(promptEvent: PromptEvent): Result<Unit> {
        return service.addPromptEvent(promptEvent)
    }
}
