package ch.beekeeper.sdk.core.data

/**
 * A registered change listener; stop() unregisters it.
 */
fun interface ListenerToken {
    fun stop()
}
