/*
 * Converts the client configuration into the domain model from either its Realm form or its API
 * form, and from the domain model back into the Realm form. The user, channel and XMPP parts each
 * go through their own mapper, and a null part stays null.
 */
package ch.beekeeper.sdk.core.domains.config.mappers

import ch.beekeeper.sdk.core.domains.config.dbmodels.ClientConfigRealmModel
import ch.beekeeper.sdk.core.domains.config.dto.ClientConfigDTO
import ch.beekeeper.sdk.core.domains.config.models.ClientConfig

/**
 * The tenant and tracking JSON are passed on as they are, without being parsed.
 */
internal fun ClientConfigRealmModel.toDomainModel() =
    ClientConfig(
        user = user?.toDomainModel(),
        channelCredentials = channelCredentials?.toDomainModel(),
        xmppConfig = xmppConfig?.toDomainModel(),
        tenant = tenant,
        userTrackingPropertiesFromAPI = userTrackingPropertiesFromAPI,
    )

/**
 * Builds the same fields as the Realm version, so a config looks the same whichever source it came
 * from.
 */
internal fun ClientConfigDTO.toDomainModel() =
    ClientConfig(
        user = user?.toDomainModel(),
        channelCredentials = channelCredentials?.toDomainModel(),
        xmppConfig = xmppConfig?.toDomainModel(),
        tenant = tenant,
        userTrackingPropertiesFromAPI = userTrackingPropertiesFromAPI,
    )

/**
 * Reverse of the Realm mapping above.
 */
internal fun ClientConfig.toDbModel() =
    ClientConfigRealmModel(
        user = user?.toDbModel(),
        channelCredentials = channelCredentials?.toDbModel(),
        xmppConfig = xmppConfig?.toDbModel(),
        tenant = tenant,
        userTrackingPropertiesFromAPI = userTrackingPropertiesFromAPI,
    )
