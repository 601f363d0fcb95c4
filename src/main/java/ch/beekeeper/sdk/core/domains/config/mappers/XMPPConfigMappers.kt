/*
 * Copies an XMPP config field by field between its Realm model and its domain model, in both
 * directions, without changing any value.
 */
package ch.beekeeper.sdk.core.domains.config.mappers

import ch.beekeeper.sdk.core.domains.config.dbmodels.XMPPConfigRealmModel
import ch.beekeeper.sdk.core.domains.config.models.XMPPConfig

internal fun XMPPConfigRealmModel.toDomainModel() =
    XMPPConfig(
        host = host,
        port = port,
        xmppDomain = xmppDomain,
        username = username,
        secret = secret,
        jidPattern = jidPattern,
        mucLightJidPattern = mucLightJidPattern,
    )

/**
 * The new realm model keeps id 0, so storing it replaces the single stored config.
 */
internal fun XMPPConfig.toDbModel() =
    XMPPConfigRealmModel(
        host = host,
        port = port,
        xmppDomain = xmppDomain,
        username = username,
        secret = secret,
        jidPattern = jidPattern,
        mucLightJidPattern = mucLightJidPattern,
    )
