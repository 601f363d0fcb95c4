package ch.beekeeper.sdk.ui.utils.intent

import android.content.Context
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

    /** Opens the screen of a routed link; false when the app has no screen of its own for it. */
    fun handleLink(link: Uri): Boolean {
        val screen = context.provideUIComponent().beekeeperRouter().match(link)?.intent(context) ?: return false
        screen.startActivity(context)
        return true
    }
}
