/*
 * Keeps listeners in the order they were added and calls each one with the dispatched value.
 */
package ch.beekeeper.sdk.core.data

/**
 * The change listeners of a data object.
 */
internal class ChangeListeners<T> {

    private val listeners = mutableListOf<(T) -> Unit>()

    fun add(listener: (T) -> Unit): ListenerToken {
        synchronized(listeners) { listeners.add(listener) }
        return ListenerToken { synchronized(listeners) { listeners.remove(listener) } }
    }

    fun dispatch(data: T) {
        // Listeners run on a copy taken under the lock, so they may add or stop listeners during
        // dispatch.
        synchronized(listeners) { listeners.toList() }.forEach { it(data) }
    }
}
