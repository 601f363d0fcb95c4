package ch.beekeeper.sdk.core.model.prompts.dto

import com.google.gson.annotations.SerializedName

/**
 * What the user did with a prompt (for example "shown" or "dismissed"), reported to the API.
 */
data class PromptEvent(
    @SerializedName("prompt_id")
    val promptId: String,
    val event: String,
)
