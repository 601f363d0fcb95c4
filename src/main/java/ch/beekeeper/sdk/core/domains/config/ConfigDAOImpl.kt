/*
 * Realm-backed ConfigDAO in which each method builds a query on one Realm model class and hands it
 * to a BaseDAO helper that reads once, watches live or commits a transaction. The client config is
 * read, watched and deleted through ClientConfigRealmModel, while the staleness check and the
 * current user go through UserRealmModel.
 */
package ch.beekeeper.sdk.core.domains.config

import ch.beekeeper.sdk.core.database.BaseDAO
import ch.beekeeper.sdk.core.database.RealmFactory
import ch.beekeeper.sdk.core.database.RealmTransactionHandler
import ch.beekeeper.sdk.core.database.RealmUtils
import ch.beekeeper.sdk.core.database.transactions.CreateOrUpdateTransaction
import ch.beekeeper.sdk.core.database.transactions.DeleteIfExistsTransaction
import ch.beekeeper.sdk.core.domains.config.dbmodels.ClientConfigRealmModel
import ch.beekeeper.sdk.core.domains.config.dbmodels.UserRealmModel
import ch.beekeeper.sdk.core.domains.config.dbmodels.XMPPConfigRealmModel
import ch.beekeeper.sdk.core.utils.Optional
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

internal class ConfigDAOImpl(
    realmFactory: RealmFactory,
    realmTransactionHandler: RealmTransactionHandler,
    schedulerProvider: SchedulerProvider
) : BaseDAO(realmFactory, realmTransactionHandler, schedulerProvider), ConfigDAO {

    /**
     * The Optional wrapper lets this stream report that no config row exists, which
     * ClientConfigObserver publishes as an empty value.
     */
    override fun observeClientConfig(): Observable<Optional<ClientConfigRealmModel>> {
        return queryOptionalItemWithLiveUpdating { it.where(ClientConfigRealmModel::class.java) }
    }

    override fun getClientConfig(): Single<ClientConfigRealmModel> {
        return queryItem { it.where(ClientConfigRealmModel::class.java) }
    }

    /**
     * Staleness is judged from the user row and not from the config row; storeClientConfig
     * refreshes the nested user's timestamp, so storing a config with a user also resets this
     * check.
     */
    override fun shouldUpdateClientConfig(): Single<Boolean> {
        return shouldUpdate { it.where(UserRealmModel::class.java) }
    }

    override fun storeClientConfig(clientConfig: ClientConfigRealmModel): Completable {
        // The timestamp is stamped on the model before the transaction commits; a config without a
        // user gets no timestamp.
        clientConfig.user?.let { RealmUtils.updateTimestamp(it) }
        return commitTransaction(CreateOrUpdateTransaction(clientConfig))
    }

    override fun deleteClientConfig(): Completable {
        return commitTransaction(DeleteIfExistsTransaction { it.where(ClientConfigRealmModel::class.java) })
    }

    override fun getCurrentUser(): Single<UserRealmModel> {
        return queryItem { it.where(UserRealmModel::class.java) }
    }

    /**
     * Unlike observeClientConfig, nothing is emitted while no XMPP config is stored.
     */
    override fun getXMPPConfig(): Observable<XMPPConfigRealmModel?> {
        // The map only widens the element type to the nullable type that ConfigDAO declares.
        return queryItemWithLiveUpdating { it.where(XMPPConfigRealmModel::class.java) }.map<XMPPConfigRealmModel?> { it }
    }
}
