package ch.beekeeper.sdk.core.client.v2

import io.reactivex.Single

/**
 * Tells whether the session token has been invalidated on the server.
 */
interface TokenManager {
    fun isInvalid(): Single<Boolean>
}
