/*
 * Hosts the More tab's list and filter field. It forwards taps, typing, search-menu taps, starts
 * and back presses to MoreViewModel, and redraws from every view state the view model emits. The
 * view model is initialized in onCreate, before any view exists. State and events are observed in
 * onViewCreated against viewLifecycleOwner, so the observers stop with the view. Filter text flows
 * both ways: typing goes to the view model, and UpdateFilterHeaderText events write it back.
 */
package ch.beekeeper.sdk.ui.domains.more

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.beekeeper.sdk.core.utils.extensions.ownedBy
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.activities.BaseActivityEvent
import ch.beekeeper.sdk.ui.adapters.TextRowsAdapter
import ch.beekeeper.sdk.ui.domains.more.events.MoreEvent
import ch.beekeeper.sdk.ui.domains.more.models.MoreItem
import ch.beekeeper.sdk.ui.domains.more.viewmodels.MoreViewModel
import ch.beekeeper.sdk.ui.fragments.BaseFragment
import ch.beekeeper.sdk.ui.fragments.FragmentBuilder
import ch.beekeeper.sdk.ui.utils.extensions.bindInjectableViewModel
import ch.beekeeper.sdk.ui.utils.extensions.bindTextChangeListener
import ch.beekeeper.sdk.ui.utils.extensions.observe
import ch.beekeeper.sdk.ui.utils.extensions.provideUIFragmentSubcomponent
import ch.beekeeper.sdk.ui.utils.extensions.setTextIfDifferent
import ch.beekeeper.sdk.ui.utils.extensions.setVisible
import kotterknife.bindView

/**
 * The More tab: account entries, the tenant's navigation extensions and general entries, with a
 * filter over them when the tenant turns it on.
 */
class MoreFragment : BaseFragment() {

    override val layoutResource = R.layout.more_fragment

    private val filterInput by bindView<EditText>(R.id.more_filter_input)
    private val list by bindView<RecyclerView>(R.id.items_list)
    private val emptyState by bindView<TextView>(R.id.more_empty_state)

    private val viewModel by bindInjectableViewModel<MoreViewModel>()
    /**
     * Built with the fragment, not its view, so it survives view recreation. Taps on section
     * headers do nothing. bind shows a start icon only for IconButton rows, passing 0 (no
     * drawable) for other rows and for a null icon, and it upper-cases headers.
     */
    private val adapter = TextRowsAdapter<MoreItem>(
        onClick = { item ->
            when (item) {
                is MoreItem.IconButton -> viewModel.onIconButtonClicked(item.actionId)
                is MoreItem.NavigationExtension -> viewModel.onNavigationExtensionClicked(item.id)
                is MoreItem.SectionHeader -> Unit
            }
        },
        bind = { item ->
            text = item.title.localize(context)
            setCompoundDrawablesRelativeWithIntrinsicBounds((item as? MoreItem.IconButton)?.icon ?: 0, 0, 0, 0)
            isAllCaps = item is MoreItem.SectionHeader
        },
    )

    override fun inject() {
        // requireContext() throws if the fragment is not attached, so inject() must run after
        // attachment.
        requireContext().provideUIFragmentSubcomponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, not once per view, so rebuilding the view does not
        // initialize the view model again.
        viewModel.initialize()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(R.string.title_more)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        bindTextChangeListener(filterInput) { viewModel.onFilterQueryChanged(it.toString()) }.ownedBy(viewDestroyer)

        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            adapter.items = state.items.items
            filterInput.setVisible(state.isFilterVisible.visible)
            emptyState.setVisible(state.isEmptyState.visible)
            // Nulls are dropped before joining. With only a title, the text is that title alone;
            // with both, it is the title, a newline, then the subtitle; with neither, it is empty.
            emptyState.text = listOfNotNull(state.isEmptyState.title, state.isEmptyState.subtitle)
                .joinToString("\n") { it.localize(requireContext()) }
            updateDialogState(state.dialog.config, viewModel)
        }
        viewModel.events.observe(viewLifecycleOwner, ::handleEvent)
    }

    override fun onCreateOptionsMenu(menu: Menu) {
        inflateMenu(menu, R.menu.more_fragment)
        // Reads the state synchronously when the menu is built; a later change to search
        // visibility is not applied here until the menu is built again.
        menu.findItem(R.id.menubtn_search).isVisible = viewModel.currentViewState.isSearchVisible.visible
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.menubtn_search -> {
            viewModel.onSearchButtonClicked()
            true
        }

        else -> super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
        viewModel.onStart()
    }

    override fun handleBackPressed(): Boolean = viewModel.onBackPressed()

    override fun handleEvent(event: BaseActivityEvent) {
        // Setting text fires the change listener bound in onViewCreated and sends the query to the
        // view model again, so only differing text should be written; a null query clears the
        // field.
        when (event) {
            is MoreEvent.UpdateFilterHeaderText -> filterInput.setTextIfDifferent(event.query.orEmpty())
            else -> super.handleEvent(event)
        }
    }

    class Builder : FragmentBuilder<MoreFragment> {
        override fun build() = MoreFragment()
    }
}
