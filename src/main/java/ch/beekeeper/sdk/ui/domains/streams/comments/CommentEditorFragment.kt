package ch.beekeeper.sdk.ui.domains.streams.comments

import android.os.Bundle
import android.text.SpannableString
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import ch.beekeeper.sdk.core.domains.profiles.ProfileServiceProvider
import ch.beekeeper.sdk.core.utils.extensions.ownedBy
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.activities.BaseActivityEvent
import ch.beekeeper.sdk.ui.domains.streams.comments.events.CommentEditorEvent
import ch.beekeeper.sdk.ui.domains.streams.comments.viewmodels.CommentEditorViewModel
import ch.beekeeper.sdk.ui.fragments.BaseFragment
import ch.beekeeper.sdk.ui.fragments.FragmentBuilder
import ch.beekeeper.sdk.ui.utils.extensions.bindArgument
import ch.beekeeper.sdk.ui.utils.extensions.bindInjectableViewModel
import ch.beekeeper.sdk.ui.utils.extensions.bindTextChangeListener
import ch.beekeeper.sdk.ui.utils.extensions.observe
import ch.beekeeper.sdk.ui.utils.extensions.provideUIFragmentSubcomponent
import ch.beekeeper.sdk.ui.utils.extensions.setTextIfDifferent
import javax.inject.Inject
import kotterknife.bindView

/**
 * Edits a comment's text and the mentions in it; save stores it, back with changes asks whether to
 * save or discard.
 */
class CommentEditorFragment : BaseFragment() {

    @Inject
    lateinit var profileService: ProfileServiceProvider

    override val layoutResource = R.layout.comment_editor_fragment

    private val commentId: Int by bindArgument(ARG_COMMENT_ID)
    private val input by bindView<EditText>(R.id.comment_input)
    private val viewModel by bindInjectableViewModel<CommentEditorViewModel>()

    override fun inject() {
        requireContext().provideUIFragmentSubcomponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.initialize(commentId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindTextChangeListener(input) { viewModel.onCommentTextChanged(SpannableString(input.text)) }.ownedBy(viewDestroyer)
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            setBlockingLoading(state.blockingLoading.data)
            updateDialogState(state.dialog.data, viewModel)
        }
        viewModel.events.observe(viewLifecycleOwner, ::handleEvent)
    }

    override fun onStart() {
        super.onStart()
        viewModel.onStart()
    }

    override fun handleEvent(event: BaseActivityEvent) {
        when (event) {
            is CommentEditorEvent.UpdateCommentText -> input.setTextIfDifferent(event.text)
            else -> super.handleEvent(event)
        }
    }

    override fun handleBackPressed(): Boolean {
        viewModel.onBackPressed()
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu) {
        inflateMenu(menu, R.menu.comment_editor)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.menubtn_save -> {
            viewModel.onSaveButtonClicked()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    class Builder(private val commentId: Int) : FragmentBuilder<CommentEditorFragment> {
        override fun build() = CommentEditorFragment().apply {
            arguments = Bundle().apply { putInt(ARG_COMMENT_ID, this@Builder.commentId) }
        }
    }

    companion object {
        private const val ARG_COMMENT_ID = "comment_id"
    }
}
