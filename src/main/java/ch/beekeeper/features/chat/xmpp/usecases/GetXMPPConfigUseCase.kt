package ch.beekeeper.features.chat.xmpp.usecases

import ch.beekeeper.sdk.core.domains.config.ClientConfigObserver
import ch.beekeeper.sdk.core.domains.config.dbmodels.XMPPConfigRealmModel
import ch.beekeeper.sdk.core.domains.config.mappers.toDbModel
import ch.beekeeper.sdk.core.usecases.SingleParamsUseCase
import io.reactivex.Single
import javax.inject.Inject

/**
 * The stored XMPP config, once there is one and the app has applied the client config that brings
 * it (the tenant's settings, which the session reads from the preferences, among them). A config
 * whose credentials were refused ([Params.previousXMPPConfig]) is not handed out again: the next
 * one is awaited, as the client config brings it.
 */
class GetXMPPConfigUseCase @Inject constructor(
    private val clientConfigObserver: ClientConfigObserver,
) : SingleParamsUseCase<GetXMPPConfigUseCase.Params, XMPPConfigRealmModel>() {

    override fun buildUseCase(params: Params): Single<XMPPConfigRealmModel> =
        clientConfigObserver.configUpdates
            .filter { it.value?.xmppConfig != null }
            .map { it.value!!.xmppConfig!!.toDbModel() }
            .filter { config -> !config.hasSameLogin(params.previousXMPPConfig) }
            .firstOrError()

    private fun XMPPConfigRealmModel.hasSameLogin(other: XMPPConfigRealmModel?) =
        other != null && host == other.host && port == other.port && xmppDomain == other.xmppDomain &&
            username == other.username && secret == other.secret

    data class Params(val previousXMPPConfig: XMPPConfigRealmModel?)
}
