package ch.beekeeper.features.chat.ui.mentions.viewmodels

import android.app.Application
import android.text.SpannableString
import android.text.Spanned
import ch.beekeeper.features.chat.usecases.mentions.OnMentionSuggestionSelectedUseCase
import ch.beekeeper.features.chat.usecases.mentions.RemoveModifiedMentionUseCase
import ch.beekeeper.features.chat.usecases.mentions.TypingMentionDetector
import ch.beekeeper.sdk.core.utils.destroyer.Destroyer
import ch.beekeeper.sdk.core.utils.extensions.ownedBy
import ch.beekeeper.sdk.ui.viewmodels.ChildViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * The message text with its mentions: tells which `@name` is being typed at the cursor, drops a
 * mention whose text was edited, and puts the chosen user's mention in place of the typed query.
 * A text that it changes is sent back to the screen as an [Event] with the new cursor position.
 */
class TypingMentionChildViewModel @Inject constructor(
    application: Application,
    private val onMentionSuggestionSelectedUseCase: OnMentionSuggestionSelectedUseCase,
    private val removeModifiedMentionUseCase: RemoveModifiedMentionUseCase,
    private val typingMentionDetector: TypingMentionDetector,
) : ChildViewModel<TypingMentionChildViewModel.ViewState, TypingMentionChildViewModel.Event>(application) {

    data class ViewState(val messageText: Spanned, val typingMention: TypingMentionDetector.TypingMention?)

    data class Event(val message: Spanned, val selection: Int)

    private var selectionRange = IntRange(0, 0)

    override fun initNewViewState() = ViewState(SpannableString(""), null)

    fun initialize() {
        // The detector answers on a computation thread; the state is read and written on the main thread only.
        typingMentionDetector.typingMention
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { setViewState(getCurrentViewState().copy(typingMention = it.value)) }
            .ownedBy(destroyer)
    }

    fun onMessageTextChanged(text: Spanned) {
        val result = removeModifiedMentionUseCase(RemoveModifiedMentionUseCase.Params(text))
        val edited = result.modifiedText.length != text.length
        setViewState(getCurrentViewState().copy(messageText = result.modifiedText))
        if (edited) {
            selectionRange = IntRange(result.cursorPosition, result.cursorPosition)
            emitEvent(Event(result.modifiedText, result.cursorPosition))
        }
        typingMentionDetector.onTextStateChanged(result.modifiedText, selectionRange)
    }

    fun onSelectionRangeChanged(range: IntRange) {
        selectionRange = range
        typingMentionDetector.onTextStateChanged(getCurrentViewState().messageText, range)
    }

    fun onMentionSuggestionSelected(userId: String, displayName: String) {
        val state = getCurrentViewState()
        val typingMention = state.typingMention ?: return
        val result = onMentionSuggestionSelectedUseCase(
            OnMentionSuggestionSelectedUseCase.Params(userId, displayName, typingMention, state.messageText)
        )
        selectionRange = IntRange(result.cursorPosition, result.cursorPosition)
        setViewState(ViewState(result.resultText, null))
        emitEvent(Event(result.resultText, result.cursorPosition))
        typingMentionDetector.onTextStateChanged(result.resultText, selectionRange)
    }

    /**
     * Hands out one per screen, which ends with the screen's destroyer.
     */
    class Provider @Inject constructor(
        private val provider: javax.inject.Provider<TypingMentionChildViewModel>,
    ) {
        fun get(destroyer: Destroyer): TypingMentionChildViewModel = provider.get().ownedBy(destroyer)
    }
}
