package ch.beekeeper.sdk.core.dagger.components

import android.app.Application
import android.content.Context

/**
 * The one core graph of the process, built on first use from the application. Everything that
 * reaches the core shares it, so its @CoreScope instances (the session, the network stack, the
 * storage) exist once.
 */
object CoreComponentProvider {

    @Volatile
    private var coreComponent: CoreComponent? = null

    fun get(context: Context): CoreComponent = coreComponent ?: synchronized(this) {
        coreComponent ?: DaggerCoreComponent.builder()
            .application(context.applicationContext as Application)
            .build()
            .also { coreComponent = it }
    }
}
