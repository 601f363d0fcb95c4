/*
 * Converts between the domain models and their database and network forms: local reads and writes
 * go through ConfigDAO, and fresh copies come from ConfigServiceProvider. A fetched config is not
 * saved, so it reaches ClientConfigObserver listeners only after a separate storeClientConfig
 * call.
 */
package ch.beekeeper.sdk.core.domains.config

import ch.beekeeper.sdk.core.domains.config.dbmodels.XMPPConfigRealmModel
import ch.beekeeper.sdk.core.domains.config.mappers.toDbModel
import ch.beekeeper.sdk.core.domains.config.mappers.toDomainModel
import ch.beekeeper.sdk.core.domains.config.models.ClientConfig
import ch.beekeeper.sdk.core.utils.Optional

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

class ConfigRepository @Inject constructor(
    private val configDAO: ConfigDAO,
    private val configServiceProvider: ConfigServiceProvider
) {

    /**
     * An empty Optional from the DAO stays empty; only a present row is mapped to the domain
     * model.
     */
    fun observeClientConfig(): Observable<Optional<ClientConfig>> =
        configDAO.observeClientConfig().map { Optional(it.value?.toDomainModel()) }

    fun getClientConfig(): Single<ClientConfig> =
        configDAO.getClientConfig().map { it.toDomainModel() }

    fun shouldUpdateClientConfig(): Single<Boolean> =
        configDAO.shouldUpdateClientConfig()

    /**
     * handleAuthErrors is passed through unchanged to the service provider.
     */
    fun fetchClientConfig(handleAuthErrors: Boolean = true): Single<ClientConfig> =
        configServiceProvider.fetchClientConfig(handleAuthErrors)
            .map { it.toDomainModel() }

    fun storeClientConfig(clientConfig: ClientConfig): Completable =
        configDAO.storeClientConfig(clientConfig.toDbModel())

    fun deleteClientConfig(): Completable =
        configDAO.deleteClientConfig()

    @Deprecated("Refactor this to return XMPPConfig (domain model) instead")
    fun getXMPPConfig(): Observable<XMPPConfigRealmModel?> =
        configDAO.getXMPPConfig()
}
