package ch.beekeeper.sdk.core.utils

import android.os.SystemClock
import java.util.Date

/**
 * The current time, injected so that tests can set it.
 */
interface Clock {

    /**
     * Wall-clock time in milliseconds since the epoch.
     */
    fun time(): Long

    /**
     * Milliseconds since boot, unaffected by changes of the wall clock.
     */
    fun elapsedRealtime(): Long

    fun date(): Date = Date(time())

    object DefaultClock : Clock {
        override fun time(): Long = System.currentTimeMillis()

        override fun elapsedRealtime(): Long = SystemClock.elapsedRealtime()
    }
}
