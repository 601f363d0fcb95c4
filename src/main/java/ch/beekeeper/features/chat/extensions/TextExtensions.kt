/*
 * Rebuilds every RichTextMentionSpan in a text as a new span whose click reports that span's
 * userId, keeping each span's range and flags.
 */
package ch.beekeeper.features.chat.extensions

import android.text.SpannableStringBuilder
import ch.beekeeper.sdk.ui.customviews.spans.RichTextMentionSpan

fun CharSequence.replaceWithClickableMentionSpan(
    onMentionClick: (mention: String) -> Unit
): CharSequence {
    // The new builder holds the text and its spans, so the receiver itself is not changed.
    val spanned = SpannableStringBuilder(this)
    val spans = spanned.getSpans(0, length, RichTextMentionSpan::class.java)
    spans.forEach { span ->
        val start = spanned.getSpanStart(span)
        val end = spanned.getSpanEnd(span)
        val flags = spanned.getSpanFlags(span)
        // Removing first leaves one mention span per range; the new span uses userId as its
        // mention too.
        spanned.removeSpan(span)
        spanned.setSpan(
            RichTextMentionSpan(
                mention = span.userId,
                userId = span.userId,
                onMentionClick = { onMentionClick(span.userId) }
            ),
            start,
            end,
            flags
        )
    }
    return spanned
}
