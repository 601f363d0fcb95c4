/*
 * Hosts the poll option editor and shows the options in a list whose adapter reports edits back to
 * the view model. The options come from saved state when there is one, and otherwise from the
 * original arguments. Each view state from the view model refreshes the cached options, which are
 * used when saving instance state, and drives the dialog. Done and back presses go to the view
 * model. When it emits a close event with the final options, the fragment sets them as the
 * activity result and finishes.
 */
package ch.beekeeper.sdk.ui.domains.streams.polls

import android.app.Activity
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ch.beekeeper.sdk.core.domains.streams.dbmodels.PollOptionRealmModel
import ch.beekeeper.sdk.core.utils.extensions.ownedBy
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.activities.BaseActivityEvent
import ch.beekeeper.sdk.ui.adapters.PollAdapter
import ch.beekeeper.sdk.ui.adapters.layoutmanagers.NPALinearLayoutManager
import ch.beekeeper.sdk.ui.customviews.SimpleDividerItemDecoration
import ch.beekeeper.sdk.ui.domains.streams.polls.events.PollEvent
import ch.beekeeper.sdk.ui.domains.streams.polls.viewmodels.PollEditorViewModel
import ch.beekeeper.sdk.ui.domains.streams.utils.PollUtils
import ch.beekeeper.sdk.ui.fragments.BaseFragment
import ch.beekeeper.sdk.ui.fragments.FragmentBuilder
import ch.beekeeper.sdk.ui.utils.extensions.bindArgument
import ch.beekeeper.sdk.ui.utils.extensions.bindInjectableViewModel
import ch.beekeeper.sdk.ui.utils.extensions.drawable
import ch.beekeeper.sdk.ui.utils.extensions.observe
import ch.beekeeper.sdk.ui.utils.extensions.provideUIFragmentSubcomponent

import kotterknife.bindView

class PollEditorFragment : BaseFragment() {

    /**
     * Assigned in setUpListAdapter during onViewCreated; subscribeObservers and the focus listener
     * read it afterwards.
     */
    private lateinit var adapter: PollAdapter

    override val layoutResource: Int get() = R.layout.poll_editor_fragment
    private val viewModel: PollEditorViewModel by bindInjectableViewModel()

    /**
     * Options the editor started with, passed in by Builder under ARG_ORIGINAL_OPTIONS.
     */
    private val originalOptionsBundle: Bundle by bindArgument(ARG_ORIGINAL_OPTIONS)

    // Latest options from the view state, kept for saving the instance state.
    private var options: List<PollOptionRealmModel> = emptyList()

    private val listView: RecyclerView by bindView(R.id.beekeeper_poll_item_list)

    class Builder(
            optionsBundle: Bundle
    ) : FragmentBuilder<PollEditorFragment> {

        // Nests the caller's options bundle so the fragment can read it back through bindArgument.
        private val arguments = Bundle().apply { putBundle(ARG_ORIGINAL_OPTIONS, optionsBundle) }

        override fun build() = PollEditorFragment().apply {
            arguments = this@Builder.arguments
        }
    }

    override fun inject() = provideUIFragmentSubcomponent(requireContext()).inject(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitle(R.string.title_poll_options)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val originalOptions = PollUtils.fromBundle(originalOptionsBundle).toMutableList()
        // The original list always comes from the arguments. The working list prefers the saved
        // instance state, so edits survive recreation, and otherwise falls back to a second copy
        // of the originals.
        val options = savedInstanceState?.getBundle(STATE_OPTIONS)?.let {
            PollUtils.fromBundle(it).toMutableList()
        } ?: PollUtils.fromBundle(originalOptionsBundle).toMutableList()

        // Runs before the adapter and observers are set up, so the view model holds both lists
        // before any view state or adapter event reaches it.
        viewModel.initialize(originalOptions, options)

        // Must come before subscribeObservers, which reads the lateinit adapter and would throw if
        // it were still unassigned.
        setUpListAdapter(options)
        subscribeObservers()
    }

    private fun subscribeObservers() {
        // Tied to viewLifecycleOwner, so updates stop with the view. Each state replaces the
        // cached options and reapplies the dialog.
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            options = viewState.options.data
            viewState.dialog.data.let { dialog ->
                updateDialogState(dialog, viewModel)
            }
        }

        viewModel.events.observe(viewLifecycleOwner, ::handleEvent)
        // Adapter edits are forwarded to the view model, and the subscription is handed to
        // destroyer through ownedBy.
        adapter.userEvents.subscribe { userEvent ->
            when (userEvent) {
                is PollAdapter.UserEvent.PollOptionsChanged -> viewModel.onPollOptionsChanged(
                        userEvent.options
                )
            }
        }.ownedBy(destroyer)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the options from the latest view state, so onViewCreated restores the edited list
        // rather than the originals after recreation.
        outState.putBundle(STATE_OPTIONS, PollUtils.toBundle(options))
    }

    private fun setUpListAdapter(options: List<PollOptionRealmModel>) {
        listView.apply {
            layoutManager = NPALinearLayoutManager(requireContext())
            // Also stores the adapter in the fragment field, because the data observer, focus
            // listener and subscribeObservers use it after setup.
            adapter = PollAdapter(options).also { this@PollEditorFragment.adapter = it }
            addItemDecoration(SimpleDividerItemDecoration(requireContext().drawable(R.drawable.poll_divider)))
            // With FOCUS_AFTER_DESCENDANTS the list itself takes focus only when no child view
            // wants it, so views inside the items can get focus first.
            descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
        }
        setupAdapterDataObserver()
        // Every focus change in an item is reported to the view model; the view and focus
        // arguments are ignored.
        adapter.setOnFocusChangeListener { _, _ -> viewModel.onFocusChanged() }
    }

    private fun setupAdapterDataObserver() {
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            // Scrolls only for appended items. For example, with 4 items after inserting 1 at
            // position 3, 4 - 1 == 3, so the list scrolls. An insert at position 1 gives 3 != 1,
            // and the scroll stays put.
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                // Scroll to the inserted items when they were appended at the end
                if (adapter.itemCount.minus(itemCount) == positionStart) {
                    listView.scrollToPosition(positionStart)
                }
            }
        })
    }

    /**
     * Always returns true so the default back handling does not run; what happens next is left to
     * the view model and the events it emits.
     */
    override fun handleBackPressed(): Boolean {
        viewModel.onBackPressed()
        return true // Handled by viewModel
    }

    /**
     * Receives view model events through the observer set in subscribeObservers; anything other
     * than ClosePollEditor goes to the base handler.
     */
    override fun handleEvent(event: BaseActivityEvent) {
        when (event) {
            is PollEvent.ClosePollEditor -> {
                // Hands the final options back to the caller, packed by
                // PollEditorActivity.IntentBuilder, before the activity finishes.
                setResult(
                        Activity.RESULT_OK,
                        PollEditorActivity.IntentBuilder(event.options).build(requireContext())
                )
                finish()
            }
            else -> super.handleEvent(event)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the done button is handled here, and it delegates to the view model; other items
        // fall through to the base class.
        return when(item.itemId) {
            R.id.menubtn_done -> {
                viewModel.onDoneClicked()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu) {
        // Inflates the editor menu whose item selections onOptionsItemSelected dispatches.
        inflateMenu(menu, R.menu.poll_editor_activity)
    }

    companion object {
        /**
         * Key for the original options in the arguments; STATE_OPTIONS is the key for the edited
         * options in the saved instance state.
         */
        private const val ARG_ORIGINAL_OPTIONS = "original_options"
        private const val STATE_OPTIONS = "options"
    }
}
