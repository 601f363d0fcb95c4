package ch.beekeeper.sdk.core.database

import ch.beekeeper.sdk.core.database.model.SessionUpdatable
import ch.beekeeper.sdk.core.database.model.Updatable
import io.reactivex.functions.Function
import kotlin.time.Duration

/**
 * True when an item is older than maxAge (or its own max age), or when there is none and
 * includeEmpty is set.
 */
internal fun <T : Updatable> updatableCheck(maxAge: Duration?, includeEmpty: Boolean) =
    Function<List<T>, Boolean> { items ->
        (includeEmpty && items.isEmpty()) || items.any { it.isOutdated(maxAge) }
    }

/**
 * True when an item was stored in another session than sessionId, or when there is none and
 * includeEmpty is set.
 */
internal fun <T : SessionUpdatable> sessionUpdatableCheck(sessionId: String, includeEmpty: Boolean) =
    Function<List<T>, Boolean> { items ->
        (includeEmpty && items.isEmpty()) || items.any { it.sessionId != sessionId }
    }
