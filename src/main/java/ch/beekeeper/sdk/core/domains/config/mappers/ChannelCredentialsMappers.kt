package ch.beekeeper.sdk.core.domains.config.mappers

import ch.beekeeper.sdk.core.domains.config.dbmodels.ChannelCredentialsRealmModel
import ch.beekeeper.sdk.core.domains.config.models.ChannelCredentials

/**
 * The key stays Base64 encoded both ways; ChannelCredentials decodes it when read.
 */
internal fun ChannelCredentialsRealmModel.toDomainModel() =
    ChannelCredentials(channelName = channelName, encodedKey = encodedKey)

internal fun ChannelCredentials.toDbModel() =
    ChannelCredentialsRealmModel(channelName = channelName, encodedKey = encodedKey)
