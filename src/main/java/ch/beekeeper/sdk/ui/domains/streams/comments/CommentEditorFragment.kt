/*
 * Ties an EditText to CommentEditorViewModel, which holds the comment and decides on saving and
 * dialogs. Every edit is passed to the view model and then scanned for a mention query ending at
 * the cursor. Each query goes into mentionQueries, whose pipeline searches profiles and fills the
 * suggestion adapter. A pick from the list, or a user returned by UserSelectorActivity, replaces
 * the range in typedMention with a mention span. UpdateCommentText events from the view model set
 * the text back, with spans rebuilt from its mention list by display name.
 */
package ch.beekeeper.sdk.ui.domains.streams.comments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ListView
import ch.beekeeper.sdk.core.domains.profiles.ProfileServiceProvider
import ch.beekeeper.sdk.core.domains.shared.dto.Suggestion
import ch.beekeeper.sdk.core.domains.streams.dbmodels.StreamMentionRealmModel
import ch.beekeeper.sdk.core.utils.extensions.ownedBy
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.activities.BaseActivityEvent
import ch.beekeeper.sdk.ui.activities.UserSelectorActivity
import ch.beekeeper.sdk.ui.adapters.UserMentionSuggestionAdapter
import ch.beekeeper.sdk.ui.customviews.spans.RichTextMentionSpan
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
import ch.beekeeper.sdk.ui.utils.extensions.setVisible
import ch.beekeeper.sdk.ui.utils.extensions.startActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import kotterknife.bindView

/**
 * Edits a comment's text and the mentions in it; save stores it, back with changes asks whether to
 * save or discard. While a mention is typed, the users of the directory that match it are suggested;
 * a chosen one becomes a mention.
 */
class CommentEditorFragment : BaseFragment() {

    @Inject
    lateinit var profileService: ProfileServiceProvider

    override val layoutResource = R.layout.comment_editor_fragment

    private val commentId: Int by bindArgument(ARG_COMMENT_ID)
    private val input by bindView<EditText>(R.id.comment_input)
    private val suggestionsList by bindView<ListView>(R.id.mention_suggestions)
    /**
     * Lazy, so requireContext() is only called on first use, once the fragment is attached.
     */
    private val suggestions by lazy { UserMentionSuggestionAdapter(requireContext(), glide) }
    /**
     * A PublishSubject keeps no value, so queries sent while nothing subscribes, as after the view
     * is destroyed, are lost.
     */
    private val mentionQueries = PublishSubject.create<String>()

    /** The mention being typed: from its "@" up to the cursor, which [IntRange.last] stands for. */
    private var typedMention: IntRange? = null
    /**
     * The last query sent. The footer's directory search uses it, and it is left unchanged when no
     * mention is being typed any more.
     */
    private var typedQuery = ""
    private val viewModel by bindInjectableViewModel<CommentEditorViewModel>()

    override fun inject() {
        requireContext().provideUIFragmentSubcomponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is given its comment here, before onViewCreated starts sending it edits.
        viewModel.initialize(commentId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindTextChangeListener(input) {
            // A SpannableString copy is passed, so later edits of the Editable don't change what
            // the view model got.
            viewModel.onCommentTextChanged(SpannableString(input.text))
            onTextTyped()
        }.ownedBy(viewDestroyer)
        suggestionsList.adapter = suggestions
        suggestionsList.setOnItemClickListener { _, _, position, _ -> onSuggestionClicked(suggestions.getItem(position)) }
        mentionQueries
            .switchMapSingle { query -> profileService.searchProfiles(query, 0, SUGGESTION_LIMIT).onErrorReturnItem(emptyList()) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { profiles -> suggestions.setSuggestions(profiles.map { Suggestion(it.displayName, it.userId) }) }
            .ownedBy(viewDestroyer)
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
            is CommentEditorEvent.UpdateCommentText -> input.setTextIfDifferent(event.text.withMentions(event.mentions))
            else -> super.handleEvent(event)
        }
    }

    /**
     * Suggests the users that match a mention typed before the cursor, outside the mentions that the
     * text already holds.
     */
    private fun onTextTyped() {
        val text = input.text ?: return
        // selectionStart is -1 when the field has no selection; coerceAtLeast(0) then makes the
        // scanned prefix empty.
        val cursor = input.selectionStart
        // Only the text before the cursor is matched, and the pattern must end at that text's end.
        // A mention span anywhere between the "@" and the cursor cancels the match. Example: "hi
        // @an" with the cursor at 6 matches from 3, so typedMention is 3..6 and the query is "an".
        val match = MENTION_QUERY.find(text.subSequence(0, cursor.coerceAtLeast(0)))
            ?.takeIf { text.getSpans(it.range.first, cursor, RichTextMentionSpan::class.java).isEmpty() }
        typedMention = match?.let { it.range.first..cursor }
        suggestionsList.setVisible(match != null)
        if (match == null) return
        typedQuery = match.groupValues[1]
        // The adapter is set to searching before the query goes out; the results arrive later
        // through the mentionQueries pipeline.
        suggestions.setSearching()
        mentionQueries.onNext(typedQuery)
    }

    /** A suggested user becomes a mention; the footer opens the directory's search with the query. */
    private fun onSuggestionClicked(suggestion: Suggestion) {
        // Compared by identity, so only the adapter's own footer object opens the search.
        if (suggestion === suggestions.footerItem) {
            UserSelectorActivity.IntentBuilder().search(typedQuery).build(requireContext()).startActivity(this, REQUEST_MENTION)
        } else {
            addMention(suggestion.userId, suggestion.text)
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes, a cancelled pick and a missing intent are all ignored; missing
        // extras below become empty strings.
        if (requestCode != REQUEST_MENTION || resultCode != Activity.RESULT_OK || data == null) return
        addMention(
            data.getStringExtra(UserSelectorActivity.EXTRA_USER_ID).orEmpty(),
            data.getStringExtra(UserSelectorActivity.EXTRA_DISPLAY_NAME).orEmpty(),
        )
    }

    /** Puts the mention of the user in place of the mention being typed, followed by a space. */
    private fun addMention(userId: String, displayName: String) {
        // Nothing is inserted when no mention is being typed, as when the cursor has moved off the
        // query.
        val range = typedMention ?: return
        val mention = "@$displayName"
        val replacement = SpannableString("$mention ")
        // The span covers "@name" but not the trailing space, and its exclusive ends keep text
        // typed at either edge outside it.
        replacement.setSpan(RichTextMentionSpan(userId, mention), 0, mention.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // range.last is the cursor and serves as the exclusive end. Example: in "hi @an" the range
        // 3..6 becomes "@Anna ", giving "hi @Anna " with the cursor set to 3 + 6 = 9. After the
        // space, the pattern no longer matches at the cursor.
        input.text?.replace(range.first, range.last, replacement)
        input.setSelection(range.first + replacement.length)
        viewModel.onMentionAdded(userId, displayName)
    }

    /** The text with a mention span over each "@" and display name of its [mentions]. */
    private fun String.withMentions(mentions: List<StreamMentionRealmModel>): CharSequence = SpannableStringBuilder(this).apply {
        mentions.forEach { mention ->
            val name = "@${mention.displayName}"
            // Regex.escape makes the name match literally, and every occurrence gets a span.
            // range.last + 1 turns the inclusive match end into the span's exclusive end, so "@Bo"
            // found at 3..5 is spanned over 3..6.
            Regex(Regex.escape(name)).findAll(this).forEach {
                setSpan(RichTextMentionSpan(mention.key, name), it.range.first, it.range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    override fun handleBackPressed(): Boolean {
        viewModel.onBackPressed()
        // Back is always consumed here; the view model decides what follows.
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
            // this@Builder is needed because, inside apply, commentId would name the fragment's
            // own argument-backed property, which is not set yet.
            arguments = Bundle().apply { putInt(ARG_COMMENT_ID, this@Builder.commentId) }
        }
    }

    companion object {
        private const val ARG_COMMENT_ID = "comment_id"
        private const val REQUEST_MENTION = 1
        private const val SUGGESTION_LIMIT = 10

        /** A mention being typed: an "@" that begins a word, and the letters after it. */
        private val MENTION_QUERY = Regex("""(?<![\w@])@([\p{L}\p{M}\d'-]*)$""")
    }
}
