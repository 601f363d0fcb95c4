/*
 * Issues the client config request through the ConfigService held by BaseServiceProvider and
 * returns the raw DTO. ConfigRepository maps that DTO to the domain model.
 */
package ch.beekeeper.sdk.core.domains.config

import ch.beekeeper.sdk.core.client.v2.APIManager
import ch.beekeeper.sdk.core.client.v2.BeekeeperClient
import ch.beekeeper.sdk.core.client.v2.services.BaseServiceProvider
import ch.beekeeper.sdk.core.client.v2.services.ConfigService
import ch.beekeeper.sdk.core.dagger.scopes.CoreScope
import ch.beekeeper.sdk.core.domains.config.dto.ClientConfigDTO

import io.reactivex.Single

import javax.inject.Inject

@CoreScope
class ConfigServiceProvider @Inject constructor(apiManager: APIManager, client: BeekeeperClient) :
    BaseServiceProvider<ConfigService>(apiManager, client, ConfigService::class.java) {

    /**
     * handleAuthErrors defaults to true and is forwarded to the base call as is.
     */
    fun fetchClientConfig(handleAuthErrors: Boolean = true): Single<ClientConfigDTO> =
        call(service.getClientConfig(), handleAuthErrors = handleAuthErrors)
}
