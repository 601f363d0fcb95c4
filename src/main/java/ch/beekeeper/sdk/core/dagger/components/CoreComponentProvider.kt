package ch.beekeeper.sdk.core.dagger.components

import android.app.Application
import android.content.Context

/**
 * The one core graph of the application, built on first use. Everything that reaches the core
 * shares it, so its @CoreScope instances (the session, the network stack, the storage) exist once.
 */
object CoreComponentProvider {

    @Volatile
    private var built: Pair<Application, CoreComponent>? = null

    fun get(context: Context): CoreComponent {
        val application = context.applicationContext as Application
        return built?.takeIf { it.first === application }?.second ?: synchronized(this) {
            built?.takeIf { it.first === application }?.second
                ?: DaggerCoreComponent.builder().application(application).build()
                    .also { built = application to it }
        }
    }
}
