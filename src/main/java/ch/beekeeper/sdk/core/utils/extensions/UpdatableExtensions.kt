package ch.beekeeper.sdk.core.utils.extensions

import ch.beekeeper.sdk.core.database.model.Updatable
import kotlin.time.Duration

/**
 * True when any of the items is older than [maxAge] (or its own maximum cache age).
 */
internal fun Collection<Updatable>.isOutdated(maxAge: Duration? = null): Boolean = any { it.isOutdated(maxAge) }
