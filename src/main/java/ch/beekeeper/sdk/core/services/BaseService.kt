package ch.beekeeper.sdk.core.services

import android.app.Service

/**
 * A service that gets its members from the Dagger graph before it starts its work.
 */
abstract class BaseService : Service() {

    abstract fun inject()

    override fun onCreate() {
        inject()
        super.onCreate()
    }
}
