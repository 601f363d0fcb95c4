package ch.beekeeper.sdk.ui.utils.intent

import android.content.Context
import android.net.Uri
import ch.beekeeper.sdk.ui.domains.artifacts.ArtifactActivity
import ch.beekeeper.sdk.ui.domains.prompts.UrlPromptActivity
import ch.beekeeper.sdk.ui.urls.ArtifactsUrl
import ch.beekeeper.sdk.ui.urls.UrlPromptUrl
import ch.beekeeper.sdk.ui.utils.extensions.provideUIComponent
import javax.inject.Inject

/**
 * Handles what the app is asked to open: a tenant link that the router knows opens its screen;
 * while nobody is signed in, [notAuthenticatedIntentHandler] decides where an intent goes.
 */
class IntentHandler(private val context: Context) {
    @Inject
    lateinit var notAuthenticatedIntentHandler: NotAuthenticatedIntentHandler

    init {
        context.provideUIComponent().inject(this)
    }

    /** Opens the screen of a routed link; false when the app has no screen of its own for it. */
    fun handleLink(link: Uri): Boolean {
        val screen = when (context.provideUIComponent().beekeeperRouter().match(link)) {
            is ArtifactsUrl -> ArtifactActivity.IntentBuilder(link)
            is UrlPromptUrl -> UrlPromptActivity.IntentBuilder(link)
            else -> return false
        }
        screen.startActivity(context)
        return true
    }
}
