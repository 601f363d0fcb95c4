package ch.beekeeper.sdk.core.utils.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import javax.inject.Inject

/**
 * Observes the whole app (ProcessLifecycleOwner) and runs the registered actions each time the
 * app comes to the foreground or leaves it, in the order they were registered.
 */
class AppLifecycleObserver @Inject constructor() : DefaultLifecycleObserver {

    private val resumeActions = mutableListOf<() -> Unit>()
    private val pauseActions = mutableListOf<() -> Unit>()

    fun runOnAppResume(action: () -> Unit) {
        resumeActions.add(action)
    }

    fun runOnAppPause(action: () -> Unit) {
        pauseActions.add(action)
    }

    override fun onResume(owner: LifecycleOwner) {
        resumeActions.forEach { it() }
    }

    override fun onPause(owner: LifecycleOwner) {
        pauseActions.forEach { it() }
    }
}
