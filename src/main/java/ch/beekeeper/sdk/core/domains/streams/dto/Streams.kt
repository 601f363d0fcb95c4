package ch.beekeeper.sdk.core.domains.streams.dto

import ch.beekeeper.sdk.core.domains.streams.dbmodels.StreamRealmModel

/**
 * The body of the streams list in version 2, which holds the streams under "streams".
 */
data class Streams(val streams: List<StreamRealmModel> = emptyList())
