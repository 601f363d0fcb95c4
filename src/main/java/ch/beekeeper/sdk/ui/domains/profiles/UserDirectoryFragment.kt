/*
 * Lists users for the directory and opens a user's profile link on tap. onViewCreated sets up the
 * list and binds endless scrolling and the view-state observer to the view's lifecycle owner. It
 * then forwards trimmed search text to the view model, starting with an empty query.
 */
package ch.beekeeper.sdk.ui.domains.profiles

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.beekeeper.sdk.core.utils.UrlRepository
import ch.beekeeper.sdk.core.utils.extensions.ownedBy
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.adapters.ProfilesAdapter
import ch.beekeeper.sdk.ui.domains.profiles.viewmodels.UserDirectoryViewModel
import ch.beekeeper.sdk.ui.fragments.BaseFragment
import ch.beekeeper.sdk.ui.utils.LinkHandler
import ch.beekeeper.sdk.ui.utils.extensions.bindEndlessScrolling
import ch.beekeeper.sdk.ui.utils.extensions.bindInjectableViewModel
import ch.beekeeper.sdk.ui.utils.extensions.bindTextChangeListener
import ch.beekeeper.sdk.ui.utils.extensions.observe
import ch.beekeeper.sdk.ui.utils.extensions.provideUIFragmentSubcomponent
import kotlin.time.Duration.Companion.milliseconds
import kotterknife.bindView

/**
 * The user directory: the users whose names hold the search, a page at a time as the list
 * scrolls; a tap opens the user's profile.
 */
class UserDirectoryFragment : BaseFragment() {

    override val layoutResource = R.layout.user_selector_fragment

    private val viewModel by bindInjectableViewModel<UserDirectoryViewModel>()
    private val searchInput by bindView<EditText>(R.id.user_search_input)
    private val list by bindView<RecyclerView>(R.id.items_list)

    /**
     * The handler calls requireContext only at tap time, when the fragment is attached, and turns
     * the tapped profile's userId into its profile link.
     */
    private val adapter = ProfilesAdapter { LinkHandler.handle(requireContext(), UrlRepository.profileUrl(it.userId)) }

    override fun inject() {
        requireContext().provideUIFragmentSubcomponent().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layoutManager = LinearLayoutManager(requireContext())
        list.layoutManager = layoutManager
        list.adapter = adapter
        // Uses viewLifecycleOwner, the same owner as the observer below, so both are tied to this
        // view rather than to the fragment.
        list.bindEndlessScrolling(viewLifecycleOwner, layoutManager, viewModel)
        viewModel.viewState.observe(viewLifecycleOwner) { adapter.items = it.users }
        // Text is trimmed before it reaches the view model, so " ann " and "ann" are the same
        // query; the listener is handed to viewDestroyer.
        bindTextChangeListener(searchInput, 300.milliseconds) { viewModel.onSearchQueryChanged(it.toString().trim()) }.ownedBy(viewDestroyer)
        // Sends an empty query once, before any text change fires.
        viewModel.onSearchQueryChanged("")
    }
}
