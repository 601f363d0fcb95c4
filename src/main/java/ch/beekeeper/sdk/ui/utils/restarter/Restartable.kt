package ch.beekeeper.sdk.ui.utils.restarter

/**
 * Something that runs between start() and stop(), such as a subscription while a screen is shown.
 */
interface Restartable {
    fun start()
    fun stop()
}
