/*
 * Asks the token status endpoint once, with no retries, and emits true only for INVALID; an HTTP
 * error fails the Single instead.
 */
package ch.beekeeper.sdk.core.client.v2

import ch.beekeeper.sdk.core.client.v2.dto.TokenStatus
import ch.beekeeper.sdk.core.client.v2.services.TokenService
import io.reactivex.Single
import retrofit2.Retrofit

internal class TokenManagerImpl(retrofit: Retrofit) : TokenManager {

    private val tokenService = retrofit.create(TokenService::class.java)

    override fun isInvalid(): Single<Boolean> = BeekeeperServices.enqueue(tokenService.getTokenStatus())
        .map { it.body.status == TokenStatus.Status.INVALID }

}
