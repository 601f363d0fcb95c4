package ch.beekeeper.sdk.ui.utils.restarter

/**
 * Starts and stops the restartables it owns together. One owned while started is started at once.
 * clear() stops them and forgets them.
 */
@Deprecated("Use LifecycleObservers instead (e.g. RxLifecycleObserver)")
class Restarter : Restartable {

    private val owned = mutableListOf<Restartable>()
    private var started = false

    fun <T : Restartable> own(restartable: T): T {
        owned.add(restartable)
        if (started) restartable.start()
        return restartable
    }

    override fun start() {
        if (started) return
        started = true
        owned.toList().forEach { it.start() }
    }

    override fun stop() {
        if (!started) return
        started = false
        owned.toList().asReversed().forEach { it.stop() }
    }

    fun clear() {
        stop()
        owned.clear()
    }
}
