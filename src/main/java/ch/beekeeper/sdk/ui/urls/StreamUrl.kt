/*
 * Turns a stream link into an intent for the home screen's "streams" entry, adding the stream id
 * only when the local realm holds that stream.
 */
package ch.beekeeper.sdk.ui.urls

import android.content.Context
import android.content.Intent
import ch.beekeeper.sdk.core.database.RealmFactory
import ch.beekeeper.sdk.core.database.Repository
import ch.beekeeper.sdk.ui.activities.HomeActivity
import ch.beekeeper.sdk.ui.utils.extensions.provideUIComponent
import javax.inject.Inject

/**
 * A stream opens in the Streams tab once the user's streams hold it; else the tab shows the list.
 */
class StreamUrl(matchResult: MatchResult) : MatchedUrl(matchResult) {

    @Inject
    lateinit var realmFactory: RealmFactory

    override fun intent(context: Context): Intent {
        // Has to run first, because realmFactory is lateinit and stays unset until this call.
        context.provideUIComponent().inject(this)
        val streamId = matchResult.params.getValue("stream_id").toIntOrNull()
        // A non-numeric id, as in /streams/abc, skips the lookup, and use closes the realm
        // afterwards.
        val known = streamId != null && realmFactory.createInstance().use { realm ->
            Repository.getStreamById(realm, streamId) != null
        }
        // streamId!! holds because known is true only when the id is not null.
        return HomeActivity.IntentBuilder("streams").apply { if (known) stream(streamId!!) }.build(context)
    }

    companion object {
        val PATH_EXPRESSIONS = listOf("/streams/<stream_id>")
    }
}
