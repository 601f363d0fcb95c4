/*
 * Robolectric round trip of a Spanned that holds a bold mention, through toHtmlString and
 * htmlSpanned. It then checks getHtmlTags on the HTML and findTagsInUse on the result.
 */
package ch.beekeeper.sdk.ui.utils.html

import android.text.SpannableStringBuilder
import android.text.Spanned
import ch.beekeeper.sdk.ui.customviews.spans.RichTextMentionSpan
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HtmlExtensionsTest {

    @Test
    fun `a bold mention survives the trip to HTML and back, and its tags are found`() {
        val text = SpannableStringBuilder("Hi @Ann!")
        // Both spans cover indices 3..7, which is the "@Ann" in "Hi @Ann!".
        text.setSpan(RichTextMentionSpan("u42", "@Ann"), 3, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.setSpan(HtmlTag.Bold().toSpan(), 3, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        val html = text.toHtmlString()
        val back = html.htmlSpanned()

        assertEquals("Hi @Ann!", back.toString().trim())
        val mention = back.getSpans(0, back.length, RichTextMentionSpan::class.java).single()
        assertEquals("u42" to 3, mention.userId to back.getSpanStart(mention))
        assertEquals(setOf(HtmlTag.Bold(), HtmlTag.Mention()), getHtmlTags(html))
        // Range 4..5 falls inside the mention. Of the two tags asked about, only Mention is in use
        // there; Bold is not asked about.
        assertEquals(setOf<HtmlTag>(HtmlTag.Mention()), back.findTagsInUse(setOf(HtmlTag.Mention(), HtmlTag.Italic()), 4..5))
    }
}
