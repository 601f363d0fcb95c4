package ch.beekeeper.sdk.core.utils

import androidx.startup.Initializer

/**
 * An App Startup initializer that depends on no other one.
 */
interface BaseInitializer : Initializer<Unit> {
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
