package ch.beekeeper.sdk.core.utils.coroutines

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * A shared flow whose emit never suspends and whose tryEmit always succeeds: a collector that
 * falls behind misses the older values and gets the newest.
 */
@Suppress("FunctionName")
fun <T> NonSuspendingSharedFlow(): MutableSharedFlow<T> =
    MutableSharedFlow(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
