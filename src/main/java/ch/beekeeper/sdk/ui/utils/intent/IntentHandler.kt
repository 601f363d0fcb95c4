package ch.beekeeper.sdk.ui.utils.intent

import android.content.Context
import android.content.Intent
import android.net.Uri
import ch.beekeeper.sdk.ui.utils.extensions.provideUIComponent
import ch.beekeeper.sdk.ui.utils.extensions.startActivity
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

    /**
     * Opens the screen of a routed link; a route with no screen of its own opens as other web links
     * do. False when no route matches.
     */
    fun handleLink(link: Uri): Boolean {
        val route = context.provideUIComponent().beekeeperRouter().match(link) ?: return false
        (route.intent(context) ?: Intent(Intent.ACTION_VIEW, link)).startActivity(context)
        return true
    }
}
