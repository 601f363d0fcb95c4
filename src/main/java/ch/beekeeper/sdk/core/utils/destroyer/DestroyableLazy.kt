package ch.beekeeper.sdk.core.utils.destroyer

/**
 * A lazy value that is forgotten when the destroyer is destroyed: the next read initializes it
 * again and owns it with the destroyer anew.
 */
fun <T> destroyableLazy(destroyer: Destroyer, initializer: () -> T): Lazy<T> =
    DestroyableLazy(destroyer, initializer)

private class DestroyableLazy<T>(
    private val destroyer: Destroyer,
    private val initializer: () -> T
) : Lazy<T>, Destroyable {

    private var holder: Holder<T>? = null

    override val value: T
        @Synchronized get() = holder?.value ?: initializer().also {
            holder = Holder(it)
            destroyer.own(this)
        }

    override fun isInitialized(): Boolean = holder != null

    @Synchronized
    override fun destroy() {
        holder = null
    }

    private class Holder<T>(val value: T)
}
