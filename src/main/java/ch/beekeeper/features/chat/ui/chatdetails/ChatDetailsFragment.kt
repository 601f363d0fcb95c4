/*
 * Shows one chat's details and routes every button to ChatDetailsViewModel, which receives the
 * chat id in onCreate before the view observes it. Group-only controls are visible only when the
 * id parses as a GroupChatId. Each view state emission then sets the title, description, member
 * rows, mute and archive labels, and the dialog. Adding members runs through
 * AddChatMemberActivity, whose result onActivityResult passes to onMembersAdded.
 */
package ch.beekeeper.features.chat.ui.chatdetails

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.beekeeper.features.chat.R
import ch.beekeeper.features.chat.dagger.provideChatFragmentSubcomponent
import ch.beekeeper.features.chat.ui.chatdetails.adapters.GroupChatMemberAdapter
import ch.beekeeper.features.chat.ui.chatdetails.viewmodels.AddChatMemberViewModel
import ch.beekeeper.features.chat.ui.chatdetails.viewmodels.ChatDetailsViewModel
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.core.utils.extensions.ownedBy
import ch.beekeeper.sdk.ui.fragments.BaseFragment
import ch.beekeeper.sdk.ui.fragments.FragmentBuilder
import ch.beekeeper.sdk.ui.utils.extensions.bindArgument
import ch.beekeeper.sdk.ui.utils.extensions.bindInjectableViewModel
import ch.beekeeper.sdk.ui.utils.extensions.observe
import ch.beekeeper.sdk.ui.utils.extensions.setVisible
import ch.beekeeper.sdk.ui.utils.extensions.startActivity
import com.bumptech.glide.Glide
import kotterknife.bindView

/**
 * A chat's details: the group's title and description, its members with their menus, and the
 * buttons that rename, mute, archive and leave the chat or add members.
 */
class ChatDetailsFragment : BaseFragment() {

    override val layoutResource = R.layout.chat_details_fragment

    private val chatId: String by bindArgument(ARG_CHAT_ID)
    private val viewModel by bindInjectableViewModel<ChatDetailsViewModel>()
    private val title by bindView<TextView>(R.id.chat_details_title)
    private val description by bindView<TextView>(R.id.chat_details_description)
    private val members by bindView<RecyclerView>(R.id.chat_details_members)
    private val renameButton by bindView<Button>(R.id.chat_details_rename)
    private val editDescriptionButton by bindView<Button>(R.id.chat_details_edit_description)
    private val addMembersButton by bindView<Button>(R.id.chat_details_add_members)
    private val muteButton by bindView<Button>(R.id.chat_details_mute)
    private val archiveButton by bindView<Button>(R.id.chat_details_archive)
    private val leaveButton by bindView<Button>(R.id.chat_details_leave)
    /**
     * Lazy, so Glide.with(this) first runs in onViewCreated while the fragment is attached; the
     * same adapter is reused if the view is recreated.
     */
    private val adapter by lazy { GroupChatMemberAdapter(Glide.with(this)) }

    override fun inject() {
        provideChatFragmentSubcomponent(requireContext()).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Done in onCreate rather than onViewCreated, so recreating only the view does not
        // initialise the view model again.
        viewModel.initialize(ChatId.fromString(chatId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Computed for each view from the argument: a GroupChatId shows rename, description,
        // add-member, leave and the member list, and any other id hides them.
        val isGroupChat = ChatId.fromString(chatId) is ChatId.GroupChatId
        listOf(renameButton, editDescriptionButton, addMembersButton, leaveButton, members).forEach { it.setVisible(isGroupChat) }
        members.layoutManager = LinearLayoutManager(requireContext())
        members.adapter = adapter
        // Only ellipsis clicks are forwarded, with the member's userId; other adapter events are
        // ignored here.
        adapter.userEvents.subscribe { event ->
            if (event is GroupChatMemberAdapter.UserEvent.ChatMemberEllipsisButtonClicked) viewModel.onMemberEllipsisButtonClicked(event.userId)
        }.ownedBy(viewDestroyer)
        renameButton.setOnClickListener { viewModel.onRenameButtonClicked() }
        addMembersButton.setOnClickListener { AddChatMemberActivity.IntentBuilder().build(requireContext()).startActivity(this, REQUEST_ADD_MEMBERS) }
        editDescriptionButton.setOnClickListener {
            // The description is read from the view model's current state at click time, so the
            // editor opens with the latest known text.
            EditGroupChatDescriptionActivity.IntentBuilder(ChatId.fromString(chatId), viewModel.currentViewState.groupChat.description)
                .startActivity(requireContext())
        }
        archiveButton.setOnClickListener { viewModel.onArchiveButtonClicked() }
        leaveButton.setOnClickListener { viewModel.onLeaveButtonClicked() }
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            setTitle(state.groupChat.title.orEmpty())
            title.text = state.groupChat.title
            description.text = state.groupChat.description
            // Rename needs both a group chat and the state's canUpdateTitle flag; this overrides
            // the plain group check made earlier.
            renameButton.setVisible(isGroupChat && state.groupChat.canUpdateTitle)
            adapter.setItems(state.members.data)
            muteButton.setText(if (state.chatState.isMuted) R.string.btn_unmute_chat else R.string.btn_mute_chat)
            // The listener is replaced on each emission so it captures the latest isMuted, and a
            // click calls the opposite of the shown state.
            muteButton.setOnClickListener { if (state.chatState.isMuted) viewModel.onUnmuteButtonClicked() else viewModel.onMuteButtonClicked() }
            archiveButton.setText(if (state.chatState.isArchived) R.string.btn_unarchive_chat else R.string.btn_archive_chat)
            updateDialogState(state.dialog.data, viewModel)
        }
        viewModel.events.observe(viewLifecycleOwner, ::handleEvent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes and cancelled results are ignored, and a missing intent or extra
        // stops the null-safe chain, so onMembersAdded only ever gets an id list.
        if (requestCode != REQUEST_ADD_MEMBERS || resultCode != Activity.RESULT_OK) return
        data?.getStringArrayListExtra(AddChatMemberViewModel.EXTRA_USER_IDS)?.let(viewModel::onMembersAdded)
    }

    class Builder(private val chatId: ChatId) : FragmentBuilder<ChatDetailsFragment> {
        override fun build() = ChatDetailsFragment().apply {
            arguments = Bundle().apply { putString(ARG_CHAT_ID, this@Builder.chatId.toString()) }
        }
    }

    companion object {
        private const val ARG_CHAT_ID = "chat_id"
        /**
         * Matched only in onActivityResult, to recognise the answer from the add-members picker.
         */
        private const val REQUEST_ADD_MEMBERS = 21
    }
}
