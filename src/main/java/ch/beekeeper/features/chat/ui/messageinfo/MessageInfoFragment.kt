/*
 * onCreate passes the chat id and stanza id from the fragment arguments to MessageInfoViewModel.
 * onViewCreated then redraws the screen from each view state: the loading indicator, the message
 * body, and the read-by and delivered-to lists, each visible only when its tab is in the state.
 * Builder fills the arguments that the argument delegates read.
 */
package ch.beekeeper.features.chat.ui.messageinfo

import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import android.widget.TextView
import ch.beekeeper.clients.shared.sdk.components.messages.models.MessageReceipts
import ch.beekeeper.features.chat.R
import ch.beekeeper.features.chat.dagger.provideChatFragmentSubcomponent
import ch.beekeeper.features.chat.ui.messageinfo.models.MessageInfoTab
import ch.beekeeper.features.chat.ui.messageinfo.viewmodels.MessageInfoViewModel
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.ui.fragments.BaseFragment
import ch.beekeeper.sdk.ui.fragments.FragmentBuilder
import ch.beekeeper.sdk.ui.utils.extensions.bindArgument
import ch.beekeeper.sdk.ui.utils.extensions.bindInjectableViewModel
import ch.beekeeper.sdk.ui.utils.extensions.observe
import ch.beekeeper.sdk.ui.utils.extensions.setVisible
import kotterknife.bindView

/**
 * A message with the users who read it and the users it was delivered to, each with the time.
 */
class MessageInfoFragment : BaseFragment() {

    override val layoutResource = R.layout.message_info_fragment

    private val chatId: String by bindArgument(ARG_CHAT_ID)
    private val messageStanzaId: String by bindArgument(ARG_MESSAGE_STANZA_ID)
    private val viewModel by bindInjectableViewModel<MessageInfoViewModel>()
    private val message by bindView<TextView>(R.id.message_info_message)
    private val readBy by bindView<TextView>(R.id.message_info_read_by)
    private val deliveredTo by bindView<TextView>(R.id.message_info_delivered_to)

    override fun inject() {
        provideChatFragmentSubcomponent(requireContext()).inject(this)
    }

    /**
     * Runs once per fragment instance, not when only the view is recreated, so the view model is
     * initialized once per fragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.initialize(ChatId.fromString(chatId), messageStanzaId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(R.string.title_message_info)
        // Every state rewrites all the fields, so no view keeps text from an earlier state.
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            showLoading(state.isLoading)
            // A missing message or body leaves the text empty.
            message.text = state.message?.body
            readBy.setVisible(MessageInfoTab.READ_BY in state.tabs)
            deliveredTo.setVisible(MessageInfoTab.DELIVERED_TO in state.tabs)
            // Null receipts count as none, so the label is formatted with no names.
            readBy.text = getString(R.string.label_read_by, state.receipts?.readBy.orEmpty().describe())
            deliveredTo.text = getString(R.string.label_delivered_to, state.receipts?.deliveredTo.orEmpty().describe())
        }
        viewModel.events.observe(viewLifecycleOwner, ::handleEvent)
    }

    /**
     * Builds one line per receipt: the display name, or the user id when there is no profile, then
     * two spaces, then the time of day from the timestamp. Example: user id "u7" with no profile
     * yields "u7", two spaces, and the time shown in the device's time format.
     */
    private fun List<MessageReceipts.Receipt>.describe() = joinToString("\n") { receipt ->
        "${receipt.profile?.displayName ?: receipt.userId}  ${DateUtils.formatDateTime(requireContext(), receipt.timestamp, DateUtils.FORMAT_SHOW_TIME)}"
    }

    /**
     * Stores the chat id as text; the fragment parses it back with ChatId.fromString.
     */
    class Builder(private val chatId: ChatId, private val messageStanzaId: String) : FragmentBuilder<MessageInfoFragment> {
        override fun build() = MessageInfoFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_CHAT_ID, this@Builder.chatId.toString())
                putString(ARG_MESSAGE_STANZA_ID, this@Builder.messageStanzaId)
            }
        }
    }

    private companion object {
        const val ARG_CHAT_ID = "chat_id"
        const val ARG_MESSAGE_STANZA_ID = "message_stanza_id"
    }
}
