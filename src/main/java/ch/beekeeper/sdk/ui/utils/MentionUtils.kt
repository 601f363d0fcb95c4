package ch.beekeeper.sdk.ui.utils

import android.text.SpannableStringBuilder
import android.text.Spanned

import ch.beekeeper.sdk.ui.customviews.spans.RichTextMentionSpan

object MentionUtils {

    /**
     * Puts a space after each mention that is directly followed by other text, so the mention
     * stays apart from the word after it once the text is sent as plain text.
     */
    fun ensureMentionSpacing(text: Spanned): CharSequence {
        val ends = text.getSpans(0, text.length, RichTextMentionSpan::class.java)
            .map { text.getSpanEnd(it) }
            .filter { it < text.length && !text[it].isWhitespace() }
            .distinct()
            .sortedDescending()
        if (ends.isEmpty()) return text
        return SpannableStringBuilder(text).apply { ends.forEach { insert(it, " ") } }
    }
}
