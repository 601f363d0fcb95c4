/*
 * Checks that AppLifecycleObserver runs its resume actions, in registration order, each time a
 * lifecycle owner reaches RESUMED. Its pause actions run when the owner drops back to STARTED. A
 * bare LifecycleOwner with its own LifecycleRegistry drives the events.
 */
package ch.beekeeper.sdk.core.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import ch.beekeeper.sdk.core.utils.lifecycle.AppLifecycleObserver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppLifecycleObserverTest {

    @Test
    fun `actions run each time the app comes to the foreground and leaves it`() {
        val events = mutableListOf<String>()
        val observer = AppLifecycleObserver()
        observer.runOnAppResume { events.add("connect") }
        observer.runOnAppResume { events.add("upload") }
        observer.runOnAppPause { events.add("disconnect") }
        val app = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override val lifecycle: Lifecycle get() = registry
        }
        app.registry.addObserver(observer)

        // Moving to RESUMED from the start passes through the create and start events, and only
        // the resume step adds events.
        app.registry.currentState = Lifecycle.State.RESUMED
        // Dropping from RESUMED to STARTED dispatches the pause event, which runs the disconnect
        // action.
        app.registry.currentState = Lifecycle.State.STARTED
        app.registry.currentState = Lifecycle.State.RESUMED

        assertEquals(listOf("connect", "upload", "disconnect", "connect", "upload"), events)
    }
}
