/*
 * Detects a mention being typed. Each text and selection change is pushed into a subject, and
 * subscribers receive, on the computation scheduler, either the "@query" ending at the cursor or
 * an empty Optional. A match is dropped when its range already carries a mention span. Errors are
 * logged and turned into an empty value, and repeated values are filtered out.
 */
package ch.beekeeper.features.chat.usecases.mentions

import android.text.Spanned
import ch.beekeeper.sdk.core.utils.FeatureFlags
import ch.beekeeper.sdk.core.utils.Optional
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import ch.beekeeper.sdk.ui.customviews.spans.RichTextMentionSpan
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import timber.log.Timber

class TypingMentionDetector @Inject constructor(private val schedulerProvider: SchedulerProvider, private val featureFlags: FeatureFlags) {

    /**
     * The subject holds the latest change, so a new subscriber starts from it at once.
     */
    private val processTextChangesSubject: BehaviorSubject<TextChange> = BehaviorSubject.create()

    /**
     * Each read builds a new chain on the shared subject, and after an error that chain emits one
     * empty value and then completes.
     */
    val typingMention: Observable<Optional<TypingMention>>
        get() = processTextChangesSubject.observeOn(schedulerProvider.computation())
            .map { textChange ->
                processTextChange(textChange)
                    ?.let { if (isQueryAlreadyFormatted(textChange.text, it.queryRange)) null else it }
                    ?.let { Optional(it) }
                    ?: Optional.empty()
            }
            .doOnError { Timber.e(it) }
            .onErrorReturnItem(Optional.empty())
            .distinctUntilChanged()

    fun onTextStateChanged(text: Spanned, selectionRange: IntRange) {
        if (!featureFlags.areChatsMentionsEnabled()) return
        processTextChangesSubject.onNext(TextChange(text, selectionRange))
    }

    private fun isQueryAlreadyFormatted(text: Spanned, queryRange: IntRange): Boolean {
        return text.getSpans(queryRange.first, queryRange.last, RichTextMentionSpan::class.java).isNotEmpty()
    }

    private fun processTextChange(textChange: TextChange): TypingMention? {
        val fullText = textChange.text.toString()
        // Only the selection start counts as the cursor.
        val cursorPosition = textChange.selectionRange.first

        // The selection may point beyond the current text.
        if (cursorPosition > textChange.text.length) return null

        val textBeforeCursor = fullText.subSequence(0, cursorPosition).toString()
        val matches = MENTION_REGEX.findAll(textBeforeCursor)
        val lastMatch = matches.lastOrNull()
        val lastMatchedSegment = lastMatch?.range ?: return null

        // Only a mention ending right at the cursor is being typed.
        if (lastMatchedSegment.last + 1 != cursorPosition) {
            return null
        }

        val queryText = lastMatch?.groupValues?.getOrNull(1) ?: return null
        // The range runs from the "@" to the cursor, so "hi @An" with the cursor at 6 gives query
        // "An" and range 3..6, while a lone "@" gives an empty query.
        val queryRange = IntRange(cursorPosition - queryText.length - 1, cursorPosition)

        return TypingMention(queryText, queryRange)
    }

    private data class TextChange(val text: Spanned, val selectionRange: IntRange)

    data class TypingMention(val query: String, val queryRange: IntRange)

    companion object {
        const val MENTION_TRIGGER_CHARACTER = '@'
        /**
         * Matches "@" followed by a non-space, then name characters (letters, marks, digits,
         * apostrophes, hyphens) with at most one non-line-break whitespace between two runs, so a
         * query such as "Ann Lee" can hold one inner space but no line break.
         */
        private val MENTION_REGEX = "(?<=\\B)$MENTION_TRIGGER_CHARACTER(?!\\s)([\\p{L}\\p{M}\\d'-]*[^\\S\\r\\n]?[\\p{L}\\p{M}\\d'-]*)".toRegex()
    }
}
