package ch.beekeeper.sdk.core.utils.destroyer

/**
 * Something that holds resources (subscriptions, jobs, threads, callbacks) and releases them all
 * in destroy().
 */
fun interface Destroyable {
    fun destroy()
}
