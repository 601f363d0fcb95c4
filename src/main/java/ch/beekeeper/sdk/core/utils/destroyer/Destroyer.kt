package ch.beekeeper.sdk.core.utils.destroyer

/**
 * Owns destroyables and destroys them together, last owned first. After destroy() it is empty
 * and can own again, so one destroyer may be destroyed many times (for example on each
 * disconnect).
 */
class Destroyer : Destroyable {

    private val owned = mutableListOf<Destroyable>()

    fun <T : Destroyable> own(destroyable: T): T {
        synchronized(owned) { owned.add(destroyable) }
        return destroyable
    }

    override fun destroy() {
        // Taken out under the lock and destroyed outside it, so a destroyable may own new ones
        // with this destroyer while it is being destroyed.
        val toDestroy = synchronized(owned) { owned.toList().also { owned.clear() } }
        toDestroy.asReversed().forEach { it.destroy() }
    }
}
