package ch.beekeeper.clients.shared.sdk.components.logging

/**
 * Holds the platform logger that the shared code logs through.
 */
object Logging {
    var logger: Logger? = null
        private set

    fun init(logger: Logger) {
        this.logger = logger
    }
}
