package ch.beekeeper.sdk.ui.utils.bottomnavigation

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import ch.beekeeper.sdk.core.utils.FeatureFlags
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.domains.account.AccountFragment
import ch.beekeeper.sdk.ui.domains.more.MoreFragment
import ch.beekeeper.sdk.ui.domains.notifications.NotificationsFragment
import ch.beekeeper.sdk.ui.fragments.StreamsTabFragment
import io.reactivex.Observable

/**
 * The tabs of the home screen's bottom navigation, in order: Streams, the tabs that other modules
 * register (the chat tab), Notifications, More and Account. A tab may show a red dot while
 * [Tab.showsRedDot] says so, and hear when it is selected.
 */
class HomeTabProvider(private val featureFlags: FeatureFlags) {

    class Tab(
        val id: String,
        @StringRes val title: Int,
        @DrawableRes val icon: Int,
        val showsRedDot: Observable<Boolean>? = null,
        val onSelected: () -> Unit = {},
        val createFragment: () -> Fragment,
    )

    private val registeredTabs = mutableListOf<Tab>()

    val tabs: List<Tab>
        @Synchronized get() = listOf(STREAMS) + registeredTabs + listOf(NOTIFICATIONS, MORE, ACCOUNT)

    @Synchronized
    fun registerTab(tab: Tab) {
        if (registeredTabs.none { it.id == tab.id }) registeredTabs.add(tab)
    }

    companion object {
        private val STREAMS = Tab("streams", R.string.title_streams, R.drawable.ic_tab_streams) { StreamsTabFragment.Builder().build() }
        private val NOTIFICATIONS =
            Tab("notifications", R.string.title_notifications, R.drawable.ic_tab_notifications) { NotificationsFragment.Builder().build() }
        private val MORE = Tab("more", R.string.title_more, R.drawable.ic_more) { MoreFragment.Builder().build() }
        private val ACCOUNT = Tab("account", R.string.section_title_account, R.drawable.ic_tab_account) { AccountFragment.Builder().build() }
    }
}
