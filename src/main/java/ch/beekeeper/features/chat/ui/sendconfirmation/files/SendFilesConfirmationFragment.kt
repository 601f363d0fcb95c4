/*
 * Shows the files screen and forwards every user action to SendFilesConfirmationViewModel.
 * onCreate hands the arguments written by Builder to the view model. onViewCreated binds the
 * caption, buttons and list to the view model, then observes two streams. The view state redraws
 * all widgets on each emission. The events set the caption or open the system file picker. Picked
 * files come back through onActivityResult and go to the view model, which decides the list, its
 * errors and whether send is enabled; the adapter only mirrors the list from the state.
 */
package ch.beekeeper.features.chat.ui.sendconfirmation.files

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.beekeeper.features.chat.R
import ch.beekeeper.features.chat.dagger.provideChatFragmentSubcomponent
import ch.beekeeper.features.chat.ui.chat.models.SendButtonState
import ch.beekeeper.features.chat.ui.sendconfirmation.files.events.SendFilesConfirmationEvent
import ch.beekeeper.features.chat.ui.sendconfirmation.files.models.FilePreviewData
import ch.beekeeper.features.chat.ui.sendconfirmation.files.viewmodels.SendFilesConfirmationViewModel
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.core.utils.extensions.ownedBy
import ch.beekeeper.sdk.ui.activities.BaseActivityEvent
import ch.beekeeper.sdk.ui.adapters.BaseViewHolder
import ch.beekeeper.sdk.ui.adapters.DiffAdapter
import ch.beekeeper.sdk.ui.fragments.BaseFragment
import ch.beekeeper.sdk.ui.fragments.FragmentBuilder
import ch.beekeeper.sdk.ui.utils.intent.FilePickerIntent
import ch.beekeeper.sdk.ui.utils.extensions.bindArgument
import ch.beekeeper.sdk.ui.utils.extensions.bindInjectableViewModel
import ch.beekeeper.sdk.ui.utils.extensions.bindTextChangeListener
import ch.beekeeper.sdk.ui.utils.extensions.observe
import ch.beekeeper.sdk.ui.utils.extensions.setTextIfDifferent
import ch.beekeeper.sdk.ui.utils.extensions.startActivity
import kotterknife.bindView

/**
 * The files picked for a chat, each removable, a caption and send; more files can be picked.
 */
class SendFilesConfirmationFragment : BaseFragment() {

    override val layoutResource = R.layout.send_files_confirmation_fragment

    /**
     * Bound from the arguments Builder wrote. The caption and reply stanza id are read straight
     * from the arguments in onCreate, since they may be null.
     */
    private val chatId: String by bindArgument(ARG_CHAT_ID)
    private val files: ArrayList<Uri> by bindArgument(ARG_FILES)
    private val viewModel by bindInjectableViewModel<SendFilesConfirmationViewModel>()
    private val fileList by bindView<RecyclerView>(R.id.send_confirmation_files)
    private val fileListError by bindView<TextView>(R.id.send_confirmation_files_error)
    private val caption by bindView<EditText>(R.id.send_confirmation_caption)
    private val captionError by bindView<TextView>(R.id.send_confirmation_caption_error)
    private val addButton by bindView<Button>(R.id.send_confirmation_add)
    private val sendButton by bindView<Button>(R.id.send_confirmation_send)
    /**
     * Created with the fragment and attached again to the new list view on every onViewCreated.
     */
    private val adapter = FilePreviewAdapter()

    override fun inject() {
        provideChatFragmentSubcomponent(requireContext()).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = requireArguments()
        // Called in onCreate, before any view exists or the state is observed; the chat id is
        // parsed back from its string form.
        viewModel.initialize(ChatId.fromString(chatId), files, arguments.getString(ARG_CAPTION), arguments.getString(ARG_REPLY_STANZA_ID))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fileList.layoutManager = LinearLayoutManager(requireContext())
        fileList.adapter = adapter
        // The listener is disposed with the view. On each change the caret range goes first, for
        // example 5..5 when no text is selected, and then the new text.
        bindTextChangeListener(caption) {
            // The cursor tells which mention is being typed.
            viewModel.onSelectionRangeChanged(caption.selectionStart..caption.selectionEnd)
            viewModel.onMessageTextChanged(SpannableString(it))
        }.ownedBy(viewDestroyer)
        addButton.setOnClickListener { viewModel.onSelectAttachmentButtonClicked() }
        sendButton.setOnClickListener { viewModel.onSendButtonClicked() }
        // Every emission rewrites every widget from the whole state. A null label gives null text,
        // which clears any error shown before.
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            setTitle(state.toolbar.titleLabel)
            adapter.setItems(state.filePreviews.data)
            fileListError.text = state.fileListErrorLabel.labelText?.localize(requireContext())
            captionError.text = state.messageErrorLabel.labelText?.localize(requireContext())
            // Only SEND enables the button; any other state, such as SEND_DISABLED, disables it.
            sendButton.isEnabled = state.sendButtonState == SendButtonState.SEND
        }
        viewModel.events.observe(viewLifecycleOwner, ::handleEvent)
    }

    override fun handleEvent(event: BaseActivityEvent) {
        // Events not handled here go to the superclass. The picker opens on storage only, without
        // the camera, allows several picks, and answers under REQUEST_FILE_PICKER.
        when (event) {
            is SendFilesConfirmationEvent.SetMessageText -> {
                caption.setTextIfDifferent(event.message)
                // setSelection rejects a position past the end of the text, so the position is
                // capped at the caption's length: 12 on a 10-character caption puts the caret at
                // 10.
                event.selection?.let { caption.setSelection(it.coerceAtMost(caption.length())) }
            }
            is SendFilesConfirmationEvent.OpenFilePicker -> FilePickerIntent.Builder(requireContext())
                .title(R.string.title_select_file)
                .includeCamera(false)
                .includeStorage(true)
                .files()
                .multiple(true)
                .build()
                .startActivity(this, REQUEST_FILE_PICKER)
            else -> super.handleEvent(event)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // A cancelled pick, or a result for any other request code, changes nothing.
        if (requestCode != REQUEST_FILE_PICKER || resultCode != Activity.RESULT_OK) return
        // The parser reads the picked uris out of the result intent.
        viewModel.onFilesPicked(FilePickerIntent.Parser().getFiles(requireContext(), intent))
    }

    private inner class FilePreviewAdapter : DiffAdapter<FilePreviewData>() {
        /**
         * Rows are matched by uri, so a file keeps its row while its name or upload id changes.
         */
        override fun areItemsTheSame(oldItem: FilePreviewData, newItem: FilePreviewData) = oldItem.uri == newItem.uri

        override fun getItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : BaseViewHolder(R.layout.send_confirmation_file_item, parent) {}

        override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = getItemAt(position)
            // The item layout must hold both views, or the non-null assertions throw.
            holder.itemView.findViewById<TextView>(R.id.send_confirmation_file_name)!!.text = item.name
            // The click sends the uri of the item bound at this position; binding the row again
            // replaces the listener.
            holder.itemView.findViewById<ImageButton>(R.id.send_confirmation_file_remove)!!
                .setOnClickListener { viewModel.onFileDeleteButtonClicked(item.uri) }
        }
    }

    /**
     * Packs the fragment's inputs into its arguments. The chat id goes as its string form, and a
     * null caption or reply id is stored as null.
     */
    class Builder(
        private val chatId: ChatId,
        private val files: List<Uri>,
        private val caption: String?,
        private val replyStanzaId: String?,
    ) : FragmentBuilder<SendFilesConfirmationFragment> {
        override fun build() = SendFilesConfirmationFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_CHAT_ID, this@Builder.chatId.toString())
                putParcelableArrayList(ARG_FILES, ArrayList(this@Builder.files))
                putString(ARG_CAPTION, this@Builder.caption)
                putString(ARG_REPLY_STANZA_ID, replyStanzaId)
            }
        }
    }

    private companion object {
        const val ARG_CHAT_ID = "chat_id"
        const val ARG_FILES = "files"
        const val ARG_CAPTION = "caption"
        const val ARG_REPLY_STANZA_ID = "reply_stanza_id"
        /**
         * Matched in onActivityResult; this is the fragment's own code, apart from the activity's
         * REQUEST_CODE.
         */
        const val REQUEST_FILE_PICKER = 3
    }
}
