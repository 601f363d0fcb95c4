/*
 * Declares the Retrofit endpoints for prompts: one fetches the active prompts and one posts a
 * prompt event, both suspending and returning Result.
 */
package ch.beekeeper.sdk.core.domains.prompts

import ch.beekeeper.sdk.core.model.prompts.dto.PromptEvent
import ch.beekeeper.sdk.core.model.prompts.dto.PromptResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface PromptService {

    /**
     * The active=true filter is fixed in the path, so callers cannot ask for other prompts.
     */
    @GET("prompts?active=true")
    suspend fun getAll(): Result<PromptResponse>

    @POST("prompts/events")
    suspend fun addPromptEvent(@Body promptEvent: PromptEvent): Result<Unit>
}
