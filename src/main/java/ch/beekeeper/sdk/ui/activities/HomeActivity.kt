/*
 * Runs the signed-in home screen: onCreate adds one bottom-navigation item per HomeTabProvider
 * tab, using the tab's list index as the item id, and showTab swaps tab fragments tagged by tab
 * id. A fresh start and onNewIntent both pass the intent to openRequestedTab,
 * handlePushNotificationIntent and openLink. Each resume fetches prompts for PromptHandler, and
 * each tab's red-dot stream drives its badge until the destroyer is destroyed.
 */
package ch.beekeeper.sdk.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import ch.beekeeper.sdk.core.analytics.domains.OnboardingAnalytics
import ch.beekeeper.sdk.core.database.RealmFileManager
import ch.beekeeper.sdk.core.preferences.AppPreferences
import ch.beekeeper.sdk.core.utils.extensions.logException
import ch.beekeeper.sdk.core.utils.extensions.ownedBy
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.analytics.PushNotificationsAnalytics
import ch.beekeeper.sdk.ui.analytics.SharingAnalytics
import ch.beekeeper.sdk.ui.domains.more.workers.NavigationExtensionSyncWorker
import ch.beekeeper.sdk.ui.domains.prompts.usecases.FetchPromptsUseCase
import ch.beekeeper.sdk.ui.domains.prompts.utils.PromptHandler
import ch.beekeeper.sdk.ui.fragments.BaseFragment
import ch.beekeeper.sdk.ui.fragments.FragmentBackButtonListener
import ch.beekeeper.sdk.ui.fragments.StreamsTabFragment
import ch.beekeeper.sdk.ui.fragments.TabKeepAlive
import ch.beekeeper.sdk.ui.fragments.TabReselectedListener
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationExtras.EXTRA_NOTIFICATION_ID
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationExtras.EXTRA_NOTIFICATION_TRACKING_TYPE
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationExtras.EXTRA_OPEN_IN_APP
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationHandler
import ch.beekeeper.sdk.ui.sharing.SharingTargetProvider
import ch.beekeeper.sdk.ui.utils.FileDownloadUtils
import ch.beekeeper.sdk.ui.utils.LinkHandler
import ch.beekeeper.sdk.ui.utils.bottomnavigation.HomeTabProvider
import ch.beekeeper.sdk.ui.utils.extensions.provideUIActivitySubcomponent
import ch.beekeeper.sdk.ui.utils.intent.IntentHandler
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotterknife.bindView

/**
 * The home screen that the splash opens once signed in: a bottom navigation over the tabs of
 * [HomeTabProvider], each a fragment. It opens what a tapped push notification points at.
 */
class HomeActivity : BaseActivity() {

    @Inject
    lateinit var pushNotificationHandler: PushNotificationHandler

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var homeTabProvider: HomeTabProvider

    @Inject
    lateinit var fetchPromptsUseCase: FetchPromptsUseCase

    @Inject
    lateinit var pushNotificationsAnalytics: PushNotificationsAnalytics

    @Inject
    lateinit var onboardingAnalytics: OnboardingAnalytics

    @Inject
    lateinit var navigationExtensionUpdateSyncStarter: NavigationExtensionSyncWorker.Starter

    @Inject
    lateinit var promptHandler: PromptHandler

    @Inject
    lateinit var sharingTargetProvider: SharingTargetProvider

    @Inject
    lateinit var sharingAnalytics: SharingAnalytics

    @Inject
    lateinit var realmFileManager: RealmFileManager

    private val bottomNavigation: BottomNavigationView by bindView(R.id.bottom_navigation)

    /**
     * A tab's position in this list is also its menu item id and its badge index.
     */
    private lateinit var tabs: List<HomeTabProvider.Tab>

    override fun inject() {
        this.provideUIActivitySubcomponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing) return
        setContentView(R.layout.home_activity)
        tabs = homeTabProvider.tabs
        // The id and the order are both the index; for example, the third tab gets id 2, so
        // item.itemId indexes straight back into tabs.
        tabs.forEachIndexed { index, tab ->
            bottomNavigation.menu.add(Menu.NONE, index, index, tab.title).setIcon(tab.icon)
            // A tab without a red-dot stream gets no badge.
            tab.showsRedDot?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({ bottomNavigation.getOrCreateBadge(index).isVisible = it }, { logException(it) })
                ?.ownedBy(destroyer)
        }
        // onSelected runs before the fragment swap, and returning true marks the item as selected.
        bottomNavigation.setOnItemSelectedListener { item ->
            tabs[item.itemId].onSelected()
            showTab(item.itemId)
            true
        }
        // A reselected tab is not swapped; only a fragment that implements TabReselectedListener
        // reacts.
        bottomNavigation.setOnItemReselectedListener { item ->
            (tabFragment(tabs[item.itemId]) as? TabReselectedListener)?.onTabReselected()
        }
        // After recreation the fragments come back from the fragment manager, so the intent is
        // acted on only for a fresh start; onNewIntent handles later intents.
        if (savedInstanceState == null) {
            // commitNow here means the first tab's fragment already exists when openRequestedTab
            // looks it up, for example when the route falls back to index 0.
            showTab(0)
            openRequestedTab(intent)
            handlePushNotificationIntent(intent)
            openLink(intent)
        }
        // Both of these run on every creation, recreations included; cleanup errors are only
        // logged.
        navigationExtensionUpdateSyncStarter.start()
        FileDownloadUtils.deleteOldDownloads(this, realmFactory).subscribe({}, { logException(it) })
    }

    /**
     * An existing home screen receives routed intents here, so each one goes through the same
     * three handlers as a fresh start.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        openRequestedTab(intent)
        handlePushNotificationIntent(intent)
        openLink(intent)
    }

    override fun onResume() {
        super.onResume()
        // Only a successful fetch reaches PromptHandler.
        lifecycleScope.launch {
            fetchPromptsUseCase().onSuccess { promptHandler.handlePrompts(this@HomeActivity, it) }
        }
    }

    /**
     * Back goes to the shown tab first (a stream opened in the Streams tab, the More tab's filter).
     */
    override fun onBackButton() {
        // getOrNull covers an id outside the list; in that case no fragment handles back and the
        // default runs.
        val tab = tabs.getOrNull(bottomNavigation.selectedItemId)?.let(::tabFragment)
        val handled = (tab as? FragmentBackButtonListener)?.onBackButton(isSystemBackButton = true) == true ||
            (tab as? BaseFragment)?.handleBackPressed() == true
        if (!handled) super.onBackButton()
    }

    private fun showTab(index: Int) {
        val tab = tabs[index]
        val transaction = supportFragmentManager.beginTransaction()
        // TabKeepAlive fragments are hidden and keep their state; fragments of the other tabs are
        // removed, and createFragment rebuilds them when they are shown again.
        tabs.filter { it !== tab }.forEach { other ->
            val fragment = tabFragment(other) ?: return@forEach
            if (fragment is TabKeepAlive) transaction.hide(fragment) else transaction.remove(fragment)
        }
        val fragment = tabFragment(tab)
        if (fragment == null) {
            transaction.add(R.id.home_tab_container, tab.createFragment(), tabTag(tab))
        } else {
            transaction.show(fragment)
        }
        // commitNow applies the change at once, so a lookup by tag right after it finds the new
        // fragment.
        transaction.commitNow()
    }

    private fun tabFragment(tab: HomeTabProvider.Tab): Fragment? = supportFragmentManager.findFragmentByTag(tabTag(tab))

    private fun tabTag(tab: HomeTabProvider.Tab) = "home_tab_" + tab.id

    /**
     * A tapped push notification comes here through the splash with its extras: it is forgotten,
     * counted as clicked, and its link is opened.
     */
    private fun handlePushNotificationIntent(intent: Intent?) {
        val extras = intent?.extras ?: return
        if (!extras.getBoolean(EXTRA_OPEN_IN_APP)) return
        // containsKey is needed because getInt returns 0 for a missing key, which would remove
        // notification 0.
        if (extras.containsKey(EXTRA_NOTIFICATION_ID)) {
            pushNotificationHandler.removeNotification(extras.getInt(EXTRA_NOTIFICATION_ID))
        }
        extras.getString(EXTRA_NOTIFICATION_TRACKING_TYPE)?.let { pushNotificationsAnalytics.trackPushNotificationClicked(it) }
        // The notification's data URI goes through LinkHandler, not through IntentHandler as in
        // openLink.
        intent.data?.let { LinkHandler.handle(this, it) }
    }

    /**
     * The tab that a route asked for (the first where it names none), with the Streams tab on the
     * asked stream or its list.
     */
    private fun openRequestedTab(intent: Intent) {
        // hasExtra is true even for a null tab, which IntentBuilder() puts by default: then no id
        // matches, indexOfFirst gives -1, and coerceAtLeast turns it into 0.
        if (!intent.hasExtra(EXTRA_TAB)) return
        val index = tabs.indexOfFirst { it.id == intent.getStringExtra(EXTRA_TAB) }.coerceAtLeast(0)
        // Setting selectedItemId runs the item-selected listener, so showTab has committed the
        // fragment before the lookup below.
        if (bottomNavigation.selectedItemId != index) bottomNavigation.selectedItemId = index
        val streams = tabFragment(tabs[index]) as? StreamsTabFragment ?: return
        // The default of -1 shows the stream list; any other id opens that stream, in each case
        // once the fragment is ready.
        val streamId = intent.getIntExtra(EXTRA_STREAM_ID, NO_STREAM)
        if (streamId == NO_STREAM) streams.navigateToStreamsSelectorWhenReady() else streams.navigateToStreamWhenReady(streamId)
    }

    /**
     * A link of the tenant that the splash forwarded (not a push notification's) opens its screen.
     */
    private fun openLink(intent: Intent?) {
        // Notification intents carry EXTRA_OPEN_IN_APP and go to handlePushNotificationIntent, so
        // their link is not opened twice.
        if (intent?.extras?.getBoolean(EXTRA_OPEN_IN_APP) == true) return
        intent?.data?.let { IntentHandler(this).handleLink(it) }
    }

    /**
     * Brings the home screen to the front on the tab [tabId] (the first tab where it is null).
     */
    class IntentBuilder(tabId: String? = null) : ActivityIntentBuilder(HomeActivity::class.java) {
        init {
            // CLEAR_TOP with SINGLE_TOP brings an existing home screen forward, closes the screens
            // above it, and delivers the intent to onNewIntent.
            intent.putExtra(EXTRA_TAB, tabId).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }

        /**
         * openRequestedTab reads this id only when the chosen tab's fragment is a
         * StreamsTabFragment.
         */
        fun stream(streamId: Int) = apply { intent.putExtra(EXTRA_STREAM_ID, streamId) }
    }

    companion object {
        private const val EXTRA_TAB = "tab"
        private const val EXTRA_STREAM_ID = "stream_id"
        private const val NO_STREAM = -1
    }
}
