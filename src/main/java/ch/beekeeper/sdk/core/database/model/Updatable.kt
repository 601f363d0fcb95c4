/*
 * Tracks when a cached object was last saved and decides whether it is stale. The default limit is
 * six seconds, which implementers can override through maxCacheAge.
 */
package ch.beekeeper.sdk.core.database.model

import ch.beekeeper.sdk.core.utils.Clock
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal interface Updatable {

    val maxCacheAge: Duration
        get() = DEFAULT_MAX_CACHE_AGE

    var cacheTimestamp: Long

    /**
     * Checks if the cached object is older than [maxAge],
     * or than [maxCacheAge] when [maxAge] is null.
     */
    fun isOutdated(maxAge: Duration? = null, clock: Clock = Clock.DefaultClock): Boolean {
        // With timestamp 10000 and clock 16500, 6500 ms have elapsed, which exceeds the 6000 ms
        // default, so the object is outdated. Exactly 6000 is not outdated, because the test is
        // strict.
        val timeElapsedSinceLastSave = clock.time() - cacheTimestamp
        return timeElapsedSinceLastSave > (maxAge ?: maxCacheAge).inWholeMilliseconds
    }

    fun updateCacheTimestamp(timestamp: Long? = null, clock: Clock = Clock.DefaultClock) {
        cacheTimestamp = timestamp ?: clock.time()
    }

    fun invalidateCacheTimestamp() {
        // Zero makes isOutdated true whenever the clock value exceeds the max age.
        cacheTimestamp = 0L
    }

    companion object {
        const val FIELD_CACHE_TIMESTAMP = "cacheTimestamp"
        private val DEFAULT_MAX_CACHE_AGE = 6.toDuration(DurationUnit.SECONDS)
    }
}
