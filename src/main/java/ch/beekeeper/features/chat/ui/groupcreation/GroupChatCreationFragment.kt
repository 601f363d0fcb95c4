/*
 * Binds the group chat creation screen to GroupChatCreationViewModel. Title edits, search queries,
 * user taps and the create tap go to the view model, and each view state sets the selection text
 * and the create button. All bindings are made in onViewCreated against the view's lifetime, so
 * they end with the view while the view model lives on.
 */
package ch.beekeeper.features.chat.ui.groupcreation

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ch.beekeeper.features.chat.R
import ch.beekeeper.features.chat.dagger.provideChatFragmentSubcomponent
import ch.beekeeper.features.chat.ui.creation.bindUserSearch
import ch.beekeeper.features.chat.ui.groupcreation.viewmodels.GroupChatCreationViewModel
import ch.beekeeper.sdk.core.utils.extensions.ownedBy
import ch.beekeeper.sdk.ui.fragments.BaseFragment
import ch.beekeeper.sdk.ui.utils.extensions.bindInjectableViewModel
import ch.beekeeper.sdk.ui.utils.extensions.bindTextChangeListener
import ch.beekeeper.sdk.ui.utils.extensions.observe
import kotterknife.bindView

/**
 * Creates a group chat: its title, the users picked from the search results, and create.
 */
class GroupChatCreationFragment : BaseFragment() {

    override val layoutResource = R.layout.group_chat_creation_fragment

    private val viewModel by bindInjectableViewModel<GroupChatCreationViewModel>()
    private val titleInput by bindView<EditText>(R.id.group_chat_creation_title)
    private val searchInput by bindView<EditText>(R.id.user_search_input)
    private val usersList by bindView<RecyclerView>(R.id.items_list)
    private val picked by bindView<TextView>(R.id.user_picker_selection)
    private val createButton by bindView<Button>(R.id.user_picker_done)

    override fun inject() {
        provideChatFragmentSubcomponent(requireContext()).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sends the whole title on every change, so the view model always holds the field's
        // current text.
        bindTextChangeListener(titleInput) { viewModel.onTitleChanged(it.toString()) }.ownedBy(viewDestroyer)
        // Wires the search field, the result list and paging to the view model's search, and
        // reports each tapped user id to onUserClicked, which toggles the selection.
        bindUserSearch(
            viewLifecycleOwner, searchInput, usersList, viewModel.users, viewModel.userPaginationListener,
            viewModel::onSearchQueryChanged, viewModel::onUserClicked,
        ).ownedBy(viewDestroyer)
        createButton.setOnClickListener { viewModel.onCreateButtonClicked() }
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            picked.text = state.selectedUserIds.joinToString(", ")
            // The button is off while nothing is picked or a creation is running.
            createButton.isEnabled = state.canCreate
        }
        viewModel.events.observe(viewLifecycleOwner, ::handleEvent)
    }
}
