/*
 * Removes mentions whose text was edited. It copies the text and compares each
 * RichTextMentionSpan's current characters with its displayName, and any mismatch deletes that
 * whole range. The caller gets the cleaned text and a cursor position.
 */
package ch.beekeeper.features.chat.usecases.mentions

import android.text.SpannableStringBuilder
import android.text.Spanned
import ch.beekeeper.sdk.core.usecases.ParamsUseCase
import ch.beekeeper.sdk.ui.customviews.spans.RichTextMentionSpan
import javax.inject.Inject

class RemoveModifiedMentionUseCase @Inject constructor() : ParamsUseCase<RemoveModifiedMentionUseCase.Params, RemoveModifiedMentionUseCase.OutputParams>() {

    override fun buildUseCase(params: Params): OutputParams {
        val processedText = SpannableStringBuilder(params.richText)
        val mentionedUsers = processedText.getSpans(0, processedText.length, RichTextMentionSpan::class.java)
        // With no deletion the cursor goes to the end of the text; otherwise it moves to the start
        // of the last mention removed.
        var newCursorPosition = processedText.length
        mentionedUsers.forEach { span ->
            val start = processedText.getSpanStart(span)
            val end = processedText.getSpanEnd(span)
            val text = processedText.subSequence(start, end).toString()
            if (text != span.displayName) {
                processedText.delete(start, end)
                newCursorPosition = start
            }
        }
        return OutputParams(processedText, newCursorPosition)
    }

    data class Params(val richText: Spanned)
    data class OutputParams(val modifiedText: Spanned, val cursorPosition: Int)
}
