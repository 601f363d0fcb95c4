/*
 * Retrofit declaration of the one GET request that reads the client configuration into a
 * ClientConfigDTO.
 */
package ch.beekeeper.sdk.core.client.v2.services

import ch.beekeeper.sdk.core.domains.config.dto.ClientConfigDTO

import retrofit2.Call
import retrofit2.http.GET

interface ConfigService {
    @GET("config/client")
    fun getClientConfig(): Call<ClientConfigDTO>
}
