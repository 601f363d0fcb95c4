package ch.beekeeper.sdk.core.domains.config

import ch.beekeeper.sdk.core.domains.config.dbmodels.ClientConfigRealmModel
import ch.beekeeper.sdk.core.domains.config.dbmodels.UserRealmModel
import ch.beekeeper.sdk.core.domains.config.dbmodels.XMPPConfigRealmModel
import ch.beekeeper.sdk.core.utils.Optional
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface ConfigDAO {
    fun observeClientConfig(): Observable<Optional<ClientConfigRealmModel>>

    fun getClientConfig(): Single<ClientConfigRealmModel>

    fun shouldUpdateClientConfig(): Single<Boolean>

    fun storeClientConfig(clientConfig: ClientConfigRealmModel): Completable

    fun deleteClientConfig(): Completable

    fun getCurrentUser(): Single<UserRealmModel>

    fun getXMPPConfig(): Observable<XMPPConfigRealmModel?>
}
