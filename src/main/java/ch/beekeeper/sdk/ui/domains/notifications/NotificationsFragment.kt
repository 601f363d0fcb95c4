/*
 * Shows the current user's notifications as a list driven by NotificationsViewModel. The fragment
 * draws each view state the model emits and handles its one-off events. It passes taps, menu
 * actions, scrolling and lifecycle starts back to the view model. Views are built in onViewCreated
 * in a fixed order, because the listeners and observers use the adapter and layout manager that
 * initViews creates. While the screen is visible, it registers a push notification filter with the
 * handler and removes it when the screen is hidden.
 */
package ch.beekeeper.sdk.ui.domains.notifications

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.adapters.HeaderFooterAdapter
import ch.beekeeper.sdk.ui.adapters.layoutmanagers.OverScrollLayoutManager
import ch.beekeeper.sdk.ui.customviews.ThemedSmoothProgressBar
import ch.beekeeper.sdk.ui.domains.notifications.adapters.NotificationAdapter
import ch.beekeeper.sdk.ui.domains.notifications.models.Notification
import ch.beekeeper.sdk.ui.domains.notifications.viewmodels.NotificationsViewModel
import ch.beekeeper.sdk.ui.fragments.BaseFragment
import ch.beekeeper.sdk.ui.fragments.FragmentBuilder
import ch.beekeeper.sdk.ui.fragments.TabKeepAlive
import ch.beekeeper.sdk.ui.fragments.TabReselectedListener
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationDTO
import ch.beekeeper.sdk.ui.pushnotifications.PushNotificationHandler
import ch.beekeeper.sdk.ui.utils.extensions.bindEndlessScrolling
import ch.beekeeper.sdk.ui.utils.extensions.bindInjectableViewModel
import ch.beekeeper.sdk.ui.utils.extensions.bindScrollToEdgeOnLoadingItem
import ch.beekeeper.sdk.ui.utils.extensions.bindScrollToStartOnNewItem
import ch.beekeeper.sdk.ui.utils.extensions.getFirstVisiblePosition
import ch.beekeeper.sdk.ui.utils.extensions.observe
import ch.beekeeper.sdk.ui.utils.extensions.provideUIFragmentSubcomponent
import ch.beekeeper.sdk.ui.utils.extensions.scrollToTop
import ch.beekeeper.sdk.ui.utils.extensions.setFooterLoadingIndicator
import ch.beekeeper.sdk.ui.utils.extensions.setVisible
import javax.inject.Inject
import kotterknife.bindView

/**
 * Screen which displays list of events (notifications) relevant to current user.
 */

class NotificationsFragment :
    BaseFragment(),
    TabKeepAlive,
    TabReselectedListener {

    @Inject
    lateinit var pushNotificationHandler: PushNotificationHandler

    override val screenName: String = SCREEN_NAME
    override val layoutResource: Int = R.layout.base_list_with_toolbar_fragment
    override val hasLargeTitleToolbar = true

    private val emptyMarker by bindView<View>(R.id.list_empty_marker)
    private val progressBar by bindView<ThemedSmoothProgressBar>(R.id.progress_bar)
    private val list by bindView<RecyclerView>(R.id.items_list)

    private val viewModel by bindInjectableViewModel<NotificationsViewModel>()
    /**
     * Both are set in initViews, which must run before bindUserInputListeners and
     * subscribeObservers read them.
     */
    private lateinit var layoutManager: OverScrollLayoutManager
    private lateinit var adapter: NotificationAdapter

    // Registered with the push handler while this screen is visible
    private val pushNotificationFilter: (PushNotificationDTO) -> Boolean = { true }

    override fun inject() {
        provideUIFragmentSubcomponent(requireContext()).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Calling this in onCreate instead of onViewCreated runs it once for each fragment
        // instance, not again each time the view is recreated.
        viewModel.initialize()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        setTitle(R.string.title_notifications)

        initViews()
        bindUserInputListeners()
        subscribeObservers()
    }

    private fun initViews() {
        layoutManager = OverScrollLayoutManager(requireContext())
        adapter = NotificationAdapter(
            requireContext(),
            glide,
            colors,
        )

        list.layoutManager = layoutManager
        // These scroll bindings share the list's layout manager and adapter. They are tied to
        // viewLifecycleOwner, so they last as long as the view, not the fragment.
        list.bindScrollToStartOnNewItem(viewLifecycleOwner, layoutManager, adapter)
        list.bindScrollToEdgeOnLoadingItem(viewLifecycleOwner, layoutManager, adapter)
        list.adapter = adapter
    }

    private fun bindUserInputListeners() {
        // Each adapter event is passed on with only its notification id, and the view model
        // decides how to respond.
        adapter.userEvents.observe(viewLifecycleOwner) {
            when (it) {
                is NotificationAdapter.UserEvent.AvatarClicked -> viewModel.onAvatarClicked(notificationId = it.notificationId)
                is NotificationAdapter.UserEvent.NotificationClicked -> viewModel.onNotificationClicked(notificationId = it.notificationId)
            }
        }

        list.bindEndlessScrolling(viewLifecycleOwner, layoutManager, viewModel)
    }

    private fun subscribeObservers() {
        // Each state sets every part of the screen: items, footer spinner, progress bar, empty
        // marker, loading spinner and dialog. So nothing keeps a value from an earlier state.
        viewModel.viewState.observe(viewLifecycleOwner) {
            adapter.setItems(it.notifications.data)
            setFooterLoadingView(it.footerLoadingSpinnerVisible)
            progressBar.setInProgress(it.progressBarVisible)
            emptyMarker.setVisible(it.emptyStateVisible)

            showLoading(it.loadingSpinnerVisible)

            updateDialogState(it.dialog.data, viewModel)
        }

        viewModel.events.observe(viewLifecycleOwner, ::handleEvent)
    }

    private fun setFooterLoadingView(isLoading: Boolean) {
        (adapter as HeaderFooterAdapter<Notification>).setFooterLoadingIndicator(
            isLoading = isLoading,
            layoutInflater = layoutInflater,
            parentForLoader = list
        )
    }

    override fun onCreateOptionsMenu(menu: Menu) {
        inflateMenu(menu, R.menu.notifications_fragment)
    }

    /**
     * Returns true for the two handled items so the click goes no further. Any other id falls back
     * to the base handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.menubtn_mark_all_read -> {
            viewModel.onMarkAllAsReadButtonClicked()
            true
        }

        R.id.menubtn_notification_settings -> {
            viewModel.onNotificationSettingsButtonClicked()
            true
        }

        else -> super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
        // Forwarded on every start, including a return from the background, not only the first
        // one.
        viewModel.onStart()
    }

    override fun onTabReselected() {
        // Expands the app bar with animation so the large title shows again along with the top of
        // the list.
        appBar?.setExpanded(true, true)

        // A null position means nothing scrolls. Otherwise a first visible position below 20
        // scrolls smoothly, for example 5. A position of 20 or more, for example 150, jumps
        // straight to the top.
        layoutManager.getFirstVisiblePosition()?.let {
            list.scrollToTop(smoothScroll = it < SMOOTH_SCROLL_THRESHOLD)
        }
    }

    /**
     * The same lambda instance goes to both calls, so unregistering removes exactly what was
     * registered. The filter returns true for every notification.
     */
    override fun onFragmentVisibilityChanged(visible: Boolean) {
        if (visible) {
            pushNotificationHandler.registerFilter(pushNotificationFilter)
        } else {
            pushNotificationHandler.unregisterFilter(pushNotificationFilter)
        }
    }

    class Builder : FragmentBuilder<NotificationsFragment> {
        override fun build(): NotificationsFragment = NotificationsFragment()
    }

    companion object {
        const val SCREEN_NAME = "Notifications"
        private const val SMOOTH_SCROLL_THRESHOLD = 20
    }
}
