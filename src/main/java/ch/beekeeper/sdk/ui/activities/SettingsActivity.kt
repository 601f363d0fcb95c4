/*
 * Lists settings screens as (title string, activity class) pairs in a RecyclerView, and a tapped
 * row starts the activity in its pair. Adding a screen means adding one pair to screens.
 */
package ch.beekeeper.sdk.ui.activities

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.beekeeper.sdk.core.analytics.domains.SettingsAnalytics
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.adapters.TextRowsAdapter
import ch.beekeeper.sdk.ui.domains.settings.NotificationSettingsActivity
import ch.beekeeper.sdk.ui.pincode.ui.activities.PinCodeSettingsActivity
import ch.beekeeper.sdk.ui.utils.extensions.provideUIActivitySubcomponent
import javax.inject.Inject
import ly.iterative.itly.SettingsPageViewed

/**
 * The settings screens of the app, one row each: the app lock and the notifications.
 */
class SettingsActivity : BaseActivity() {

    @Inject
    lateinit var settingsAnalytics: SettingsAnalytics

    override fun inject() {
        provideUIActivitySubcomponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Nothing is built if the base class already finished the screen.
        if (isFinishing) return
        // Tracked only on first creation, so a recreated screen, such as after rotation, is not
        // counted again.
        if (savedInstanceState == null) settingsAnalytics.trackSettingsPageViewed(SettingsPageViewed.SettingsPage.OVERVIEW)
        val screens = listOf(
            R.string.title_app_lock to PinCodeSettingsActivity::class.java,
            R.string.title_notifications to NotificationSettingsActivity::class.java,
        )
        setContentView(RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(context)
            // The first lambda handles a tap and starts the pair's class; the second sets a row's
            // text from the pair's string resource.
            adapter = TextRowsAdapter<Pair<Int, Class<*>>>({ startActivity(Intent(context, it.second)) }, { setText(it.first) })
                .apply { items = screens }
        })
    }
}
