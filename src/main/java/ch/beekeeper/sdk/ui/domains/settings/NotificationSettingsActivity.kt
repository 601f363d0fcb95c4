/*
 * Lists, in a fixed order, those of the four PushNotificationChannels channels that exist on the
 * device. They appear as rows of a RecyclerView built in code, and tapping a row opens the system
 * settings page for that channel. The page view is tracked on first creation only.
 */
package ch.beekeeper.sdk.ui.domains.settings

import android.app.NotificationChannel
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.beekeeper.sdk.ui.activities.BaseActivity
import ch.beekeeper.sdk.core.analytics.domains.SettingsAnalytics
import ch.beekeeper.sdk.ui.adapters.TextRowsAdapter
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationChannels
import ch.beekeeper.sdk.ui.pushnotifications.getNotificationManager
import ch.beekeeper.sdk.ui.utils.extensions.provideUIActivitySubcomponent
import javax.inject.Inject
import ly.iterative.itly.SettingsPageViewed

/**
 * The app's notification channels by their names, one row each; a row opens the system's
 * notification settings of its channel.
 */
class NotificationSettingsActivity : BaseActivity() {

    @Inject
    lateinit var settingsAnalytics: SettingsAnalytics

    override fun inject() {
        provideUIActivitySubcomponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The base onCreate may already have finished the activity; returning here skips both the
        // tracking and the list.
        if (isFinishing) return
        // A saved state means the activity is being recreated, as after a rotation, and that is
        // not counted as another view.
        if (savedInstanceState == null) settingsAnalytics.trackSettingsPageViewed(SettingsPageViewed.SettingsPage.NOTIFICATIONS)
        // mapNotNull drops any channel the manager doesn't know, for which getNotificationChannel
        // returns null, and drops every channel if no manager is found.
        val channels = with(PushNotificationChannels) { listOf(CHANNEL_ID_STREAMS, CHANNEL_ID_CHATS, CHANNEL_ID_OTHER, CHANNEL_ID_SYSTEM) }
            .mapNotNull { getNotificationManager()?.getNotificationChannel(it) }
        setContentView(RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = TextRowsAdapter<NotificationChannel>({ openChannelSettings(it.id) }, { text = it.name }).apply { items = channels }
        })
    }

    /**
     * The system page needs both the app package and the channel id to open that one channel.
     */
    private fun openChannelSettings(channelId: String) = startActivity(
        Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
            .putExtra(Settings.EXTRA_CHANNEL_ID, channelId)
    )
}
