package ch.beekeeper.sdk.ui.urls

import ch.beekeeper.sdk.core.database.RealmFactory
import javax.inject.Inject

class StreamUrl(matchResult: MatchResult) : MatchedUrl(matchResult) {

    @Inject
    lateinit var realmFactory: RealmFactory

    companion object {
        val PATH_EXPRESSIONS = listOf("/streams/<stream_id>")
    }
}
