/*
 * Sets up the list when the view is created. Endless scrolling is tied to the view model, and the
 * view model's users are filtered against the blocked profile ids. Typed search text is trimmed
 * and passed on with a debounce. The starting query comes from the Builder's search argument and
 * is sent once directly. Picking a row sets an OK result holding the profile's id, names and
 * profile URL, then finishes.
 */
package ch.beekeeper.sdk.ui.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.beekeeper.sdk.core.domains.profiles.dbmodels.SimpleProfileRealmModel
import ch.beekeeper.sdk.core.utils.UrlRepository
import ch.beekeeper.sdk.core.utils.extensions.ownedBy
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.activities.UserSelectorActivity
import ch.beekeeper.sdk.ui.adapters.ProfilesAdapter
import ch.beekeeper.sdk.ui.domains.profiles.viewmodels.UserDirectoryViewModel
import ch.beekeeper.sdk.ui.utils.extensions.bindEndlessScrolling
import ch.beekeeper.sdk.ui.utils.extensions.bindInjectableViewModel
import ch.beekeeper.sdk.ui.utils.extensions.bindTextChangeListener
import ch.beekeeper.sdk.ui.utils.extensions.observe
import ch.beekeeper.sdk.ui.utils.extensions.provideUIFragmentSubcomponent
import io.reactivex.Observable
import kotlin.time.Duration.Companion.milliseconds
import kotterknife.bindView

/**
 * Lists the users of the directory whose names hold the search, a page at a time as the list
 * scrolls, without the ones the user blocked; the picked one goes back to the opening screen in
 * [UserSelectorActivity]'s result extras.
 */
class UserSelectorFragment : BaseProfilesFragment() {

    override val layoutResource = R.layout.user_selector_fragment

    private val viewModel by bindInjectableViewModel<UserDirectoryViewModel>()
    private val searchInput by bindView<EditText>(R.id.user_search_input)
    private val list by bindView<RecyclerView>(R.id.items_list)

    /**
     * Created with the fragment, not the view, so the same adapter is reattached when the view is
     * recreated.
     */
    private val adapter = ProfilesAdapter(::onUserPicked)

    override fun inject() {
        requireContext().provideUIFragmentSubcomponent().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.getString(ARG_TITLE)?.let { setTitle(it) }
        val layoutManager = LinearLayoutManager(requireContext())
        list.layoutManager = layoutManager
        list.adapter = adapter
        list.bindEndlessScrolling(viewLifecycleOwner, layoutManager, viewModel)
        // combineLatest waits until both sources have emitted, then filters again on any change.
        // For example, users with ids 1 and 2 and blocked ids {2} leave only user 1.
        Observable.combineLatest(viewModel.viewState, blockedProfileIdsProvider.observeBlockedProfileIds()) { state, blockedIds ->
            state.users.filter { it.userId !in blockedIds }
        }.observe(viewLifecycleOwner) { adapter.items = it }
        // Typed text is passed on with SEARCH_DEBOUNCE as its debounce and trimmed, so "  ann " is
        // sent as "ann".
        bindTextChangeListener(searchInput, SEARCH_DEBOUNCE) { viewModel.onSearchQueryChanged(it.toString().trim()) }.ownedBy(viewDestroyer)
        // A missing or null search argument becomes the empty string, and that empty string is
        // sent as the query.
        val search = arguments?.getString(ARG_SEARCH).orEmpty()
        searchInput.setText(search)
        // Sent directly and trimmed the same way as typed text, so the first query does not depend
        // on the text listener.
        viewModel.onSearchQueryChanged(search.trim())
    }

    private fun onUserPicked(profile: SimpleProfileRealmModel) {
        // UrlRepository builds the profile URL from userId; it is not read from the profile.
        setResult(
            Activity.RESULT_OK,
            Intent()
                .putExtra(UserSelectorActivity.EXTRA_USER_ID, profile.userId)
                .putExtra(UserSelectorActivity.EXTRA_USERNAME, profile.username)
                .putExtra(UserSelectorActivity.EXTRA_DISPLAY_NAME, profile.displayName)
                .putExtra(UserSelectorActivity.EXTRA_URL, UrlRepository.profileUrl(profile.userId))
        )
        finish()
    }

    class Builder : FragmentBuilder<UserSelectorFragment> {
        private val arguments = Bundle()

        /**
         * A null title is stored as null, and onViewCreated then sets no title.
         */
        fun title(title: String?) = apply { arguments.putString(ARG_TITLE, title) }
        fun search(search: String?) = apply { arguments.putString(ARG_SEARCH, search) }

        override fun build() = UserSelectorFragment().apply { arguments = this@Builder.arguments }
    }

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_SEARCH = "search"
        /**
         * 300 ms, the debounce handed to bindTextChangeListener.
         */
        private val SEARCH_DEBOUNCE = 300.milliseconds
    }
}
