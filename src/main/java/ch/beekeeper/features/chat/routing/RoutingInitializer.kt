package ch.beekeeper.features.chat.routing

import android.content.Context
import ch.beekeeper.features.chat.dagger.provideChatComponent
import ch.beekeeper.sdk.core.utils.BaseInitializer
import ch.beekeeper.sdk.ui.urls.BeekeeperRouter
import javax.inject.Inject

/**
 * Started by App Startup: registers the chat's links with the app's router from the chat graph.
 */
class RoutingInitializer : BaseInitializer {

    @Inject
    lateinit var router: BeekeeperRouter

    override fun create(context: Context) {
        provideChatComponent(context).inject(this)
        router.registerRoutes(mapOf(ChatUrl.PATH_EXPRESSIONS to ::ChatUrl))
    }
}
