/*
 * Checks that ensureMentionSpacing puts a space after a mention span that is followed directly by
 * other text, and leaves a mention that is already followed by a space alone.
 */
package ch.beekeeper.sdk.ui.utils

import android.text.SpannableString
import android.text.Spanned
import ch.beekeeper.sdk.ui.customviews.spans.RichTextMentionSpan
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MentionUtilsTest {

    @Test
    fun `a mention that runs into the next word is set apart, one already apart stays`() {
        val text = SpannableString("@Ann,thanks @Bob ok")
        text.setSpan(RichTextMentionSpan("u1", "@Ann"), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.setSpan(RichTextMentionSpan("u2", "@Bob"), 12, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Span 0..4 ("@Ann") touches the comma, so one space goes in at index 4; span 12..16
        // ("@Bob") is already followed by a space and gets none.
        assertEquals("@Ann ,thanks @Bob ok", MentionUtils.ensureMentionSpacing(text).toString())
    }
}
