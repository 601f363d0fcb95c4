/*
 * Wires the user picker screen. bindUserSearch connects the search field and result list to the
 * view model's users, its pagination listener and its query and click callbacks. The done button
 * forwards to onDoneButtonClicked, and the view state is shown as one comma-joined line. Events
 * from the view model go to the base class's handleEvent.
 */
package ch.beekeeper.features.chat.ui.chatdetails

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ch.beekeeper.features.chat.R
import ch.beekeeper.features.chat.dagger.provideChatFragmentSubcomponent
import ch.beekeeper.features.chat.ui.chatdetails.viewmodels.AddChatMemberViewModel
import ch.beekeeper.features.chat.ui.creation.bindUserSearch
import ch.beekeeper.sdk.core.utils.extensions.ownedBy
import ch.beekeeper.sdk.ui.fragments.BaseFragment
import ch.beekeeper.sdk.ui.utils.extensions.bindInjectableViewModel
import ch.beekeeper.sdk.ui.utils.extensions.observe
import kotterknife.bindView

/**
 * Picks users from the search results and hands them back to the chat's details.
 */
class AddChatMemberFragment : BaseFragment() {

    override val layoutResource = R.layout.add_chat_member_fragment

    private val viewModel by bindInjectableViewModel<AddChatMemberViewModel>()
    private val searchInput by bindView<EditText>(R.id.user_search_input)
    private val usersList by bindView<RecyclerView>(R.id.items_list)
    private val picked by bindView<TextView>(R.id.user_picker_selection)
    private val doneButton by bindView<Button>(R.id.user_picker_done)

    override fun inject() {
        provideChatFragmentSubcomponent(requireContext()).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The returned binding is owned by viewDestroyer, so it ends with the view, and a
        // recreated view binds afresh instead of keeping the old one.
        bindUserSearch(
            viewLifecycleOwner, searchInput, usersList, viewModel.users, viewModel.userPaginationListener,
            viewModel::onSearchQueryChanged, viewModel::onUserClicked,
        ).ownedBy(viewDestroyer)
        doneButton.setOnClickListener { viewModel.onDoneButtonClicked() }
        // Items are joined with ", ", so a two-item state shows as "first, second", and an empty
        // state clears the text.
        viewModel.viewState.observe(viewLifecycleOwner) { picked.text = it.joinToString(", ") }
        viewModel.events.observe(viewLifecycleOwner, ::handleEvent)
    }
}
