package ch.beekeeper.sdk.core.model.prompts.dto

import com.google.gson.JsonObject

/**
 * The active prompts, each as the API describes it.
 */
data class PromptResponse(
    val prompts: List<JsonObject> = emptyList(),
)
