package ch.beekeeper.sdk.core.utils.extensions

import android.os.SystemClock
import java.util.Date
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/**
 * The time from this date to [other]; negative when [other] is earlier.
 */
fun Date.until(other: Date): Duration = (other.time - time).milliseconds

operator fun Date.minus(duration: Duration): Date = Date(time - duration.inWholeMilliseconds)

/**
 * The time passed since this SystemClock.elapsedRealtime() reading.
 */
fun Long.getElapsedTimeSince(): Duration = (SystemClock.elapsedRealtime() - this).milliseconds
