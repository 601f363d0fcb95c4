package ch.beekeeper.features.chat.ui.creation

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import ch.beekeeper.features.chat.R
import ch.beekeeper.features.chat.dagger.provideChatFragmentSubcomponent
import ch.beekeeper.features.chat.ui.creation.viewmodels.ChatCreationViewModel
import ch.beekeeper.features.chat.ui.groupcreation.GroupChatCreationActivity
import ch.beekeeper.sdk.ui.fragments.BaseFragment
import ch.beekeeper.sdk.ui.utils.extensions.bindInjectableViewModel
import ch.beekeeper.sdk.ui.utils.extensions.observe
import kotterknife.bindView

/**
 * Starts a one-on-one chat with the user whose id is entered, or goes on to create a group chat.
 */
class ChatCreationFragment : BaseFragment() {

    override val layoutResource = R.layout.chat_creation_fragment

    private val viewModel by bindInjectableViewModel<ChatCreationViewModel>()
    private val userInput by bindView<EditText>(R.id.user_picker_input)
    private val startButton by bindView<Button>(R.id.user_picker_done)
    private val groupChatButton by bindView<Button>(R.id.chat_creation_group_chat)

    override fun inject() {
        provideChatFragmentSubcomponent(requireContext()).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        startButton.setOnClickListener {
            userInput.text.toString().trim().takeIf { it.isNotEmpty() }?.let(viewModel::onUserClicked)
        }
        groupChatButton.setOnClickListener { GroupChatCreationActivity.IntentBuilder().startActivity(requireContext()) }
        viewModel.events.observe(viewLifecycleOwner, ::handleEvent)
    }
}
