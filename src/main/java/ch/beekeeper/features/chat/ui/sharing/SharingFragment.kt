/*
 * Wires the inbox list and search field to the view model. Scrolling, item clicks and search text
 * go to the view model. Its view state redraws the list, empty marker, spinner and search
 * visibility, and its OpenChat event is passed to the hosting activity.
 */
package ch.beekeeper.features.chat.ui.sharing

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ch.beekeeper.features.chat.R
import ch.beekeeper.features.chat.dagger.provideChatFragmentSubcomponent
import ch.beekeeper.features.chat.ui.inbox.adapters.InboxItemAdapter
import ch.beekeeper.features.chat.ui.sharing.viewmodels.SharingViewModel
import ch.beekeeper.sdk.ui.activities.BaseActivityEvent
import ch.beekeeper.sdk.ui.adapters.layoutmanagers.OverScrollLayoutManager
import ch.beekeeper.sdk.ui.customviews.FilterHeader
import ch.beekeeper.sdk.ui.fragments.BaseFragment
import ch.beekeeper.sdk.ui.utils.extensions.bindEndlessScrolling
import ch.beekeeper.sdk.ui.utils.extensions.bindInjectableViewModel
import ch.beekeeper.sdk.ui.utils.extensions.observe
import ch.beekeeper.sdk.ui.utils.extensions.setVisible
import kotterknife.bindView

/**
 * The chat picker of sharing: the inbox with its search; the picked chat is handed to
 * [SharingActivity], which opens it with the shared content.
 */
class SharingFragment : BaseFragment() {

    override val screenName = "Share to chat"
    /**
     * Reuses the inbox layout, so the three views bound below must exist in it.
     */
    override val layoutResource: Int = R.layout.inbox_fragment

    private val viewModel by bindInjectableViewModel<SharingViewModel>()
    private val list by bindView<RecyclerView>(R.id.items_list)
    private val emptyMarker by bindView<View>(R.id.list_empty_marker)
    private val filterHeader by bindView<FilterHeader>(R.id.filter_header)

    override fun inject() {
        provideChatFragmentSubcomponent(requireContext()).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(R.string.title_share_to_chat)
        val layoutManager = OverScrollLayoutManager(requireContext())
        val adapter = InboxItemAdapter(requireContext(), glide)
        list.layoutManager = layoutManager
        list.adapter = adapter
        // Near-bottom and over-scroll reach the view model's pagination callbacks, which ask for
        // more inbox items.
        list.bindEndlessScrolling(viewLifecycleOwner, layoutManager, viewModel)
        // Only item clicks are acted on; other adapter events are ignored.
        adapter.userEvents.observe(viewLifecycleOwner) {
            if (it is InboxItemAdapter.UserEvent.InboxItemClicked) viewModel.onInboxItemClicked(it.chatId)
        }
        filterHeader.init(viewLifecycleOwner)
        // Search only: the filter button stays hidden.
        filterHeader.setFilterButtonVisible(false)
        filterHeader.setFilterHint(getString(R.string.hint_search_chats))
        filterHeader.userEvents.observe(viewLifecycleOwner) {
            if (it is FilterHeader.UserEvent.OnFilterQueryChange) viewModel.onFilterQueryChanged(it.query)
        }
        // Every state emission reapplies all four parts, not just the one that changed.
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            adapter.setItems(state.inboxItems.data)
            emptyMarker.setVisible(state.emptyState.data)
            showLoading(state.loadingSpinnerVisible)
            filterHeader.setVisible(state.searchVisible.data)
        }
        viewModel.events.observe(viewLifecycleOwner, ::handleEvent)
    }

    override fun handleEvent(event: BaseActivityEvent) {
        // OpenChat is handled only when the host is a SharingActivity; otherwise the cast yields
        // null and nothing happens. Other events go to the base handling.
        if (event is SharingViewModel.OpenChat) {
            (activity as? SharingActivity)?.openChat(event.chatId)
        } else {
            super.handleEvent(event)
        }
    }
}
