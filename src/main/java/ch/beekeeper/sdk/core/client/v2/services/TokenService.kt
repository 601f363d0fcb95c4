/*
 * Retrofit request for the status of the token, read into a TokenStatus.
 */
package ch.beekeeper.sdk.core.client.v2.services

import ch.beekeeper.sdk.core.client.v2.dto.TokenStatus
import retrofit2.Call
import retrofit2.http.GET

interface TokenService {

    @GET("token/status")
    fun getTokenStatus(): Call<TokenStatus>
}
