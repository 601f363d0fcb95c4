package ch.beekeeper.sdk.ui.domains.prompts.utils

import android.app.Activity
import android.net.Uri
import ch.beekeeper.sdk.core.model.prompts.dto.PromptResponse
import ch.beekeeper.sdk.ui.domains.prompts.UrlPromptActivity

/**
 * Shows the user's active prompts: the first prompt that names a web page opens it in the prompt screen.
 */
class PromptHandler {

    fun handlePrompts(activity: Activity, promptResponse: PromptResponse) {
        val url = promptResponse.prompts.firstNotNullOfOrNull { prompt ->
            prompt.get("url")?.takeIf { it.isJsonPrimitive }?.asString
        } ?: return
        UrlPromptActivity.IntentBuilder(Uri.parse(url)).startActivity(activity)
    }
}
