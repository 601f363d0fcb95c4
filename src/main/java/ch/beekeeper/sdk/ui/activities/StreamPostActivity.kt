package ch.beekeeper.sdk.ui.activities

import android.content.Intent
import ch.beekeeper.sdk.core.analytics.domains.StreamsAnalytics
import ch.beekeeper.sdk.core.database.DraftsDatabase
import ch.beekeeper.sdk.core.domains.profiles.BlockedProfileIdsProvider
import ch.beekeeper.sdk.core.domains.profiles.ProfileServiceProvider
import ch.beekeeper.sdk.core.domains.streams.posts.BlockedPostIdsProvider
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationHandler
import ch.beekeeper.sdk.ui.utils.extensions.provideUIActivitySubcomponent
import javax.inject.Inject

/**
 * The screen of one post. It holds what the UI graph injects into it; when the post is deleted from
 * its action menu, it finishes with [ResultIntentBuilder]'s result.
 */
class StreamPostActivity : BaseActivity() {

    @Inject
    lateinit var drafts: DraftsDatabase

    @Inject
    lateinit var pushNotificationHandler: PushNotificationHandler

    @Inject
    lateinit var profileService: ProfileServiceProvider

    @Inject
    lateinit var streamsAnalytics: StreamsAnalytics

    @Inject
    lateinit var blockedProfileIdsProvider: BlockedProfileIdsProvider

    @Inject
    internal lateinit var blockedPostIdsProvider: BlockedPostIdsProvider

    override fun inject() {
        provideUIActivitySubcomponent().inject(this)
    }

    /** The result that tells the caller that the post was deleted. */
    object ResultIntentBuilder {
        const val EXTRA_POST_DELETED = "post_deleted"

        fun build() = Intent().putExtra(EXTRA_POST_DELETED, true)
    }
}
