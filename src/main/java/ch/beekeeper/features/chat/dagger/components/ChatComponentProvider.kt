package ch.beekeeper.features.chat.dagger.components

import android.app.Application
import android.content.Context
import ch.beekeeper.sdk.ui.dagger.components.UIComponentProvider

/**
 * The one chat graph of the application, built on first use on the application's one UI graph:
 * the app, the XMPP session service and the chat workers share its scoped instances (the XMPP
 * connection monitor, the chat actions, the sync trigger).
 */
object ChatComponentProvider {

    @Volatile
    private var built: Pair<Application, ChatComponent>? = null

    fun get(context: Context): ChatComponent {
        val application = context.applicationContext as Application
        return built?.takeIf { it.first === application }?.second ?: synchronized(this) {
            built?.takeIf { it.first === application }?.second
                ?: DaggerChatComponent.builder()
                    .application(application)
                    .uiComponent(UIComponentProvider.get(application))
                    .build()
                    .also { built = application to it }
        }
    }
}
