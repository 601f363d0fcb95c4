/*
 * Runs the chat list screen that the inbox and the archive share; each subclass supplies only its
 * view model, title and screen name. onViewCreated wires the list, the filter header and the
 * action toolbar so that their user events go to the view model. A single observer of the view
 * state then redraws all of them. The action toolbar is built per view and destroyed with it.
 */
package ch.beekeeper.features.chat.ui.inbox

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import ch.beekeeper.features.chat.R
import ch.beekeeper.features.chat.ui.inbox.adapters.InboxItemAdapter
import ch.beekeeper.features.chat.ui.inbox.models.Unread
import ch.beekeeper.features.chat.ui.inbox.viewmodels.BaseInboxViewModel
import ch.beekeeper.features.chat.ui.inbox.views.InboxActionToolbar
import ch.beekeeper.sdk.ui.adapters.layoutmanagers.OverScrollLayoutManager
import ch.beekeeper.sdk.ui.customviews.FilterHeader
import ch.beekeeper.sdk.ui.customviews.ThemedSmoothProgressBar
import ch.beekeeper.sdk.ui.fragments.BaseFragment
import ch.beekeeper.sdk.ui.utils.extensions.bindEndlessScrolling
import ch.beekeeper.sdk.ui.utils.extensions.observe
import ch.beekeeper.sdk.ui.utils.extensions.setVisible
import kotterknife.bindView

/**
 * The inbox or the archive: the list of chats with its search and unread filter, the selection's
 * action bar, and a chat opened on a tap.
 */
abstract class BaseInboxFragment : BaseFragment() {

    override val layoutResource: Int = R.layout.inbox_fragment

    protected abstract val viewModel: BaseInboxViewModel

    @get:StringRes
    protected abstract val title: Int

    private val list by bindView<RecyclerView>(R.id.items_list)
    private val emptyMarker by bindView<View>(R.id.list_empty_marker)
    private val progressBar by bindView<ThemedSmoothProgressBar>(R.id.progress_bar)
    private val filterHeader by bindView<FilterHeader>(R.id.filter_header)

    /**
     * Assigned in onViewCreated, before any observer that reads it.
     */
    private lateinit var adapter: InboxItemAdapter
    /**
     * Nullable because it exists only between onViewCreated and onDestroyView; the state observer
     * reaches it through ?. calls.
     */
    private var actionToolbar: InboxActionToolbar? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(title)
        val layoutManager = OverScrollLayoutManager(requireContext())
        adapter = InboxItemAdapter(requireContext(), glide)
        list.layoutManager = layoutManager
        list.adapter = adapter
        list.bindEndlessScrolling(viewLifecycleOwner, layoutManager, viewModel)

        adapter.userEvents.observe(viewLifecycleOwner) {
            when (it) {
                is InboxItemAdapter.UserEvent.InboxItemClicked -> viewModel.onInboxItemClicked(it.chatId)
                is InboxItemAdapter.UserEvent.InboxItemLongClicked -> viewModel.onInboxItemLongClicked(it.chatId)
            }
        }

        filterHeader.init(viewLifecycleOwner)
        filterHeader.setFilterHint(getString(R.string.hint_search_chats))
        // Unread is the only filter the header can set, and clearing sends an empty list, which
        // removes all filters.
        filterHeader.userEvents.observe(viewLifecycleOwner) {
            when (it) {
                is FilterHeader.UserEvent.OnFilterQueryChange -> viewModel.onFilterQueryChanged(it.query)
                is FilterHeader.UserEvent.OnFilterButtonClicked -> viewModel.onInboxFiltersChanged(listOf(Unread))
                is FilterHeader.UserEvent.OnFilterCleared -> viewModel.onInboxFiltersChanged(emptyList())
            }
        }

        // Built on the host activity, which must be an AppCompatActivity or the cast throws.
        actionToolbar = InboxActionToolbar(requireActivity() as AppCompatActivity).also { toolbar ->
            toolbar.userEvents.observe(viewLifecycleOwner, viewModel::onToolbarEvent)
        }

        // Every state redraws the whole screen: items, progress, empty marker, spinner, header,
        // filter label and toolbar.
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            adapter.setItems(state.inboxItems.data)
            progressBar.setInProgress(state.progressBarVisible)
            emptyMarker.setVisible(state.emptyState.data)
            showLoading(state.loadingSpinnerVisible)
            filterHeader.setVisible(state.filterHeader.data)
            // Any non-empty filter list shows the Unread label, since Unread is the only filter
            // this screen sets.
            if (state.filters.data.isEmpty()) filterHeader.hideFilters() else filterHeader.setActiveFilter(getString(R.string.label_filter_unread))
            actionToolbar?.actions = state.toolbarActions.data
            actionToolbar?.setTitle(state.actionToolbarTitle)
        }
        viewModel.events.observe(viewLifecycleOwner, ::handleEvent)
    }

    override fun onDestroyView() {
        // Destroyed and dropped before super so no toolbar outlives the view; a new one is built
        // on the next onViewCreated.
        actionToolbar?.destroy()
        actionToolbar = null
        super.onDestroyView()
    }
}
