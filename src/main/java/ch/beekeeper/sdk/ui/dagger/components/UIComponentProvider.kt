package ch.beekeeper.sdk.ui.dagger.components

import android.app.Application
import android.content.Context
import ch.beekeeper.sdk.core.dagger.components.CoreComponentProvider

/**
 * The one UI graph of the application, built on first use on the application's one core graph, so
 * that the core's and the UI's scoped instances exist once.
 */
object UIComponentProvider {

    @Volatile
    private var built: Pair<Application, UIComponent>? = null

    fun get(context: Context): UIComponent {
        val application = context.applicationContext as Application
        return built?.takeIf { it.first === application }?.second ?: synchronized(this) {
            built?.takeIf { it.first === application }?.second
                ?: DaggerUIComponent.builder()
                    .application(application)
                    .coreComponent(CoreComponentProvider.get(application))
                    .build()
                    .also { built = application to it }
        }
    }
}
