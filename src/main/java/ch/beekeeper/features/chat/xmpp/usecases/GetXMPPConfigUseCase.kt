package ch.beekeeper.features.chat.xmpp.usecases

import ch.beekeeper.sdk.core.domains.config.ConfigRepository
import ch.beekeeper.sdk.core.domains.config.dbmodels.XMPPConfigRealmModel
import ch.beekeeper.sdk.core.usecases.SingleParamsUseCase
import io.reactivex.Single
import javax.inject.Inject

/**
 * The stored XMPP config, once there is one. A config whose credentials were refused
 * ([Params.previousXMPPConfig]) is not handed out again: the next one is awaited, as the client
 * config brings it.
 */
class GetXMPPConfigUseCase @Inject constructor(
    private val configRepository: ConfigRepository,
) : SingleParamsUseCase<GetXMPPConfigUseCase.Params, XMPPConfigRealmModel>() {

    @Suppress("DEPRECATION")
    override fun buildUseCase(params: Params): Single<XMPPConfigRealmModel> =
        configRepository.getXMPPConfig()
            .filter { config -> config != null && !config.hasSameLogin(params.previousXMPPConfig) }
            .map { it!! }
            .firstOrError()

    private fun XMPPConfigRealmModel.hasSameLogin(other: XMPPConfigRealmModel?) =
        other != null && host == other.host && port == other.port && xmppDomain == other.xmppDomain &&
            username == other.username && secret == other.secret

    data class Params(val previousXMPPConfig: XMPPConfigRealmModel?)
}
