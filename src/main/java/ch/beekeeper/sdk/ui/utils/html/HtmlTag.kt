package ch.beekeeper.sdk.ui.utils.html

import android.graphics.Typeface
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan

import ch.beekeeper.sdk.ui.customviews.spans.RichTextMentionSpan

/**
 * A formatting of rich text: the HTML tag it is written as and the span that shows it. Tags of one
 * kind are equal, so a set holds each kind once.
 */
sealed class HtmlTag {

    /**
     * Whether the span shows this kind of tag.
     */
    abstract fun isShownBy(span: Any): Boolean

    /**
     * A mention and a link can't lie on the same text; every other pair can.
     */
    fun isCompatibleWith(tag: HtmlTag): Boolean = !(this is Mention && tag is Hyperlink || this is Hyperlink && tag is Mention)

    override fun equals(other: Any?): Boolean = other != null && other.javaClass == javaClass

    override fun hashCode(): Int = javaClass.hashCode()

    /**
     * A formatting that carries on to the text typed right after it.
     */
    sealed class ExtandableTag : HtmlTag()

    class Bold : ExtandableTag() {
        override fun isShownBy(span: Any) = span is StyleSpan && span.style == Typeface.BOLD
    }

    class Italic : ExtandableTag() {
        override fun isShownBy(span: Any) = span is StyleSpan && span.style == Typeface.ITALIC
    }

    class Underline : ExtandableTag() {
        override fun isShownBy(span: Any) = span is UnderlineSpan
    }

    class Strikethrough : ExtandableTag() {
        override fun isShownBy(span: Any) = span is StrikethroughSpan
    }

    class Hyperlink(val url: String = "") : HtmlTag() {
        override fun isShownBy(span: Any) = span is URLSpan
    }

    class Mention(val userId: String = "", val displayName: String = "") : HtmlTag() {
        override fun isShownBy(span: Any) = span is RichTextMentionSpan
    }

    companion object {
        val ALL: Set<HtmlTag> = setOf(Bold(), Italic(), Underline(), Strikethrough(), Hyperlink(), Mention())
    }
}
