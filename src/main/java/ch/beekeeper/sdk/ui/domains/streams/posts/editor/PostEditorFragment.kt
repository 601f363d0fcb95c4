/*
 * Drives the post editor screen. It sends the view model the title and text typed in its two
 * inputs, the picked media and the edited poll options. It renders the view model's stream name,
 * blocking loading and dialog state. A stored post's title and text come back as a FillPost event
 * and are written into the inputs. Media and polls are chosen in other activities started for a
 * result, and onActivityResult routes their answers to the view model by request code.
 */
package ch.beekeeper.sdk.ui.domains.streams.posts.editor

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import ch.beekeeper.sdk.core.domains.profiles.ProfileServiceProvider
import ch.beekeeper.sdk.core.utils.extensions.ownedBy
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.activities.BaseActivityEvent
import ch.beekeeper.sdk.ui.domains.streams.polls.PollEditorActivity
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.events.PostEditorEvent
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.viewmodels.PostEditorViewModel
import ch.beekeeper.sdk.ui.fragments.BaseFragment
import ch.beekeeper.sdk.ui.fragments.FragmentBuilder
import ch.beekeeper.sdk.ui.utils.extensions.bindArgument
import ch.beekeeper.sdk.ui.utils.extensions.bindInjectableViewModel
import ch.beekeeper.sdk.ui.utils.extensions.bindTextChangeListener
import ch.beekeeper.sdk.ui.utils.extensions.observe
import ch.beekeeper.sdk.ui.utils.extensions.provideUIFragmentSubcomponent
import ch.beekeeper.sdk.ui.utils.extensions.setTextIfDifferent
import ch.beekeeper.sdk.ui.utils.extensions.startActivity
import ch.beekeeper.sdk.ui.utils.intent.FilePickerIntent
import javax.inject.Inject
import kotterknife.bindView

/**
 * Writes a new post in a stream, or edits one, with photos and a poll from their pickers; the
 * stream's name is the subtitle.
 */
class PostEditorFragment : BaseFragment() {

    @Inject
    lateinit var profileService: ProfileServiceProvider

    override val layoutResource = R.layout.post_editor_fragment

    private val streamId: Int by bindArgument(ARG_STREAM_ID)
    /**
     * Reads NEW_POST_ID when Builder left out ARG_POST_ID, which it does for a null post id.
     */
    private val postId: Int by bindArgument(ARG_POST_ID, NEW_POST_ID)
    private val titleInput by bindView<EditText>(R.id.post_title_input)
    private val textInput by bindView<EditText>(R.id.post_text_input)
    private val viewModel by bindInjectableViewModel<PostEditorViewModel>()

    override fun inject() {
        requireContext().provideUIFragmentSubcomponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Turns that default back into null. For example, Builder(7, null) stores no post id, so
        // postId reads 0, takeIf gives null, and initialize receives null. Builder(7, 12) passes
        // 12 straight through. Running this in onCreate rather than onViewCreated means that
        // rebuilding only the view does not call initialize again.
        viewModel.initialize(streamId, postId.takeIf { it != NEW_POST_ID })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindTextChangeListener(titleInput) { viewModel.onTitleChanged(it.toString()) }.ownedBy(viewDestroyer)
        bindTextChangeListener(textInput) { viewModel.onTextChanged(it.toString()) }.ownedBy(viewDestroyer)
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            setSubtitle(state.streamName.data)
            setBlockingLoading(state.blockingLoading.data)
            updateDialogState(state.dialog.data, viewModel)
        }
        viewModel.events.observe(viewLifecycleOwner, ::handleEvent)
    }

    override fun handleEvent(event: BaseActivityEvent) {
        when (event) {
            is PostEditorEvent.FillPost -> {
                titleInput.setTextIfDifferent(event.title)
                textInput.setTextIfDifferent(event.text)
            }
            else -> super.handleEvent(event)
        }
    }

    /**
     * Always reports the back press as handled; whether the screen actually closes is left to the
     * view model's onBackPressed.
     */
    override fun handleBackPressed(): Boolean {
        viewModel.onBackPressed()
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu) {
        inflateMenu(menu, R.menu.post_editor)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.menubtn_post -> {
            viewModel.onPostClicked()
            true
        }
        R.id.menubtn_add_media -> {
            // Allows picking several files at once; the answer comes back to onActivityResult
            // under REQUEST_MEDIA.
            FilePickerIntent.Builder(requireContext()).multiple(true).build().startActivity(this, REQUEST_MEDIA)
            true
        }
        R.id.menubtn_poll -> {
            // Opens the poll editor with the current draft's options, or with none when there is
            // no draft yet.
            val options = viewModel.currentViewState.draft.data?.options.orEmpty()
            PollEditorActivity.IntentBuilder(options).build(requireContext()).startActivity(this, REQUEST_POLL)
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or other non-OK result is dropped for both requests, so the view model hears
        // nothing.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            REQUEST_MEDIA -> viewModel.onMediaSelected(FilePickerIntent.Parser().getFiles(requireContext(), data))
            // When the result has no extras, getOptions returns an empty list, and that empty list
            // is what the view model receives.
            REQUEST_POLL -> viewModel.onPollOptionsEdited(PollEditorActivity.getOptions(data?.extras))
        }
    }

    class Builder(private val streamId: Int, private val postId: Int?) : FragmentBuilder<PostEditorFragment> {
        override fun build() = PostEditorFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_STREAM_ID, this@Builder.streamId)
                this@Builder.postId?.let { putInt(ARG_POST_ID, it) }
            }
        }
    }

    companion object {
        private const val ARG_STREAM_ID = "stream_id"
        private const val ARG_POST_ID = "post_id"
        /**
         * Marks that no post id was given. This value is never passed to the view model, which
         * receives null instead.
         */
        private const val NEW_POST_ID = 0
        /**
         * The two request codes must stay distinct, because onActivityResult tells the media and
         * poll answers apart only by them.
         */
        private const val REQUEST_MEDIA = 1
        private const val REQUEST_POLL = 2
    }
}
