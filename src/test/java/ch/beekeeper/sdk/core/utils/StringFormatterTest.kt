/*
 * Checks that StringFormatter.format fills positional placeholders from CharSequence arguments and
 * keeps their spans in the output. It also turns %% into a single %.
 */
package ch.beekeeper.sdk.core.utils

import android.graphics.Typeface
import android.text.Spanned
import android.text.SpannableString
import android.text.style.StyleSpan
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StringFormatterTest {

    @Test
    fun `placeholders are filled in their given order and the arguments keep their styling`() {
        val sender = SpannableString("Ann").apply { setSpan(StyleSpan(Typeface.BOLD), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }

        val result = StringFormatter.format("%2\$s: %1\$s (100%%)", "Hello", sender) as Spanned

        assertEquals("Ann: Hello (100%)", result.toString())
        val bold = result.getSpans(0, result.length, StyleSpan::class.java).single()
        // The bold span moves with Ann to the start of the result, covering characters 0 to 3.
        assertEquals(0 until 3, result.getSpanStart(bold) until result.getSpanEnd(bold))
        // Plain %s placeholders take the arguments in the order given.
        assertEquals("a, b", StringFormatter.format("%s, %s", "a", "b").toString())
    }
}
