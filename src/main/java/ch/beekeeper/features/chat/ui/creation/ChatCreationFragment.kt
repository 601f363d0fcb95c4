/*
 * Wires the chat creation screen's user search to its view model. The bindUserSearch helper
 * connects the search field and the result list to the view model's search, paging and click
 * handling. The view model's events, such as the link to a picked user's chat, come back to the
 * fragment's event handling.
 */
package ch.beekeeper.features.chat.ui.creation

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import ch.beekeeper.features.chat.R
import ch.beekeeper.features.chat.dagger.provideChatFragmentSubcomponent
import ch.beekeeper.features.chat.ui.creation.viewmodels.ChatCreationViewModel
import ch.beekeeper.features.chat.ui.groupcreation.GroupChatCreationActivity
import ch.beekeeper.sdk.core.utils.extensions.ownedBy
import ch.beekeeper.sdk.ui.fragments.BaseFragment
import ch.beekeeper.sdk.ui.utils.extensions.bindInjectableViewModel
import ch.beekeeper.sdk.ui.utils.extensions.observe
import kotterknife.bindView

/**
 * Starts a one-on-one chat with the user picked from the search results, or goes on to create a
 * group chat.
 */
class ChatCreationFragment : BaseFragment() {

    override val layoutResource = R.layout.chat_creation_fragment

    private val viewModel by bindInjectableViewModel<ChatCreationViewModel>()
    private val searchInput by bindView<EditText>(R.id.user_search_input)
    private val usersList by bindView<RecyclerView>(R.id.items_list)
    private val groupChatButton by bindView<Button>(R.id.chat_creation_group_chat)

    override fun inject() {
        provideChatFragmentSubcomponent(requireContext()).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The helper sends the field's current text right away, so results appear before any
        // typing. The returned search-field binding is handed to viewDestroyer, and the list
        // observers use viewLifecycleOwner rather than the fragment.
        bindUserSearch(
            viewLifecycleOwner, searchInput, usersList, viewModel.users, viewModel.userPaginationListener,
            viewModel::onSearchQueryChanged, viewModel::onUserClicked,
        ).ownedBy(viewDestroyer)
        // Opens group chat creation as its own activity; this fragment does nothing to close
        // itself.
        groupChatButton.setOnClickListener { GroupChatCreationActivity.IntentBuilder().startActivity(requireContext()) }
        // A tap on the current user produces no event here, because the view model returns early
        // for that id.
        viewModel.events.observe(viewLifecycleOwner, ::handleEvent)
    }
}
