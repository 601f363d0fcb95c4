package ch.beekeeper.sdk.ui.utils.html

import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import androidx.core.text.HtmlCompat

import ch.beekeeper.sdk.ui.customviews.spans.RichTextMentionSpan

/**
 * A mention is written as a link to this scheme followed by the user id, such as
 * `<a href="mention:42">@Jane</a>`.
 */
private const val MENTION_SCHEME = "mention:"

private val PARAGRAPH = Regex("""<p[^>]*>(.*?)</p>\s*""", RegexOption.DOT_MATCHES_ALL)

/**
 * Plain text as rich text that formatting can be added to.
 */
fun String.asRichText(): Spanned = SpannableString(this)

/**
 * The HTML as rich text: the formatting tags become spans and mention links become mentions.
 */
fun String.htmlSpanned(): Spanned {
    val spanned = SpannableStringBuilder(HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_COMPACT))
    spanned.getSpans(0, spanned.length, URLSpan::class.java)
        .filter { it.url.startsWith(MENTION_SCHEME) }
        .forEach { link ->
            val start = spanned.getSpanStart(link)
            val end = spanned.getSpanEnd(link)
            spanned.removeSpan(link)
            val mention = RichTextMentionSpan(link.url.removePrefix(MENTION_SCHEME), spanned.subSequence(start, end).toString())
            spanned.setSpan(mention, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    return spanned
}

/**
 * The rich text as HTML, its lines joined by line breaks rather than wrapped in paragraphs.
 */
fun Spanned.toHtmlString(): String {
    val copy = SpannableStringBuilder(this)
    copy.getSpans(0, copy.length, RichTextMentionSpan::class.java).forEach { mention ->
        val start = copy.getSpanStart(mention)
        val end = copy.getSpanEnd(mention)
        copy.removeSpan(mention)
        copy.setSpan(URLSpan(MENTION_SCHEME + mention.userId), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    val html = HtmlCompat.toHtml(copy, HtmlCompat.TO_HTML_PARAGRAPH_LINES_INDIVIDUAL)
    return PARAGRAPH.findAll(html).joinToString("<br>") { it.groupValues[1] }.ifEmpty { html.trim() }
}

/**
 * The formattings used anywhere in the HTML.
 */
fun String.getHtmlTags(): Set<HtmlTag> {
    val spanned = htmlSpanned()
    val spans = spanned.getSpans(0, spanned.length, Any::class.java)
    return HtmlTag.ALL.filter { tag -> spans.any(tag::isShownBy) }.toSet()
}

@JvmName("getHtmlTagsOf")
fun getHtmlTags(html: String): Set<HtmlTag> = html.getHtmlTags()

/**
 * Which of the tags lie on the text in the range.
 */
fun Spanned.findTagsInUse(tags: Collection<HtmlTag>, range: IntRange): Set<HtmlTag> {
    val spans = getSpans(range.first, range.last, Any::class.java)
    return tags.filter { tag -> spans.any(tag::isShownBy) }.toSet()
}

/**
 * A new span that shows this formatting.
 */
fun HtmlTag.toSpan(): Any = when (this) {
    is HtmlTag.Bold -> StyleSpan(Typeface.BOLD)
    is HtmlTag.Italic -> StyleSpan(Typeface.ITALIC)
    is HtmlTag.Underline -> UnderlineSpan()
    is HtmlTag.Strikethrough -> StrikethroughSpan()
    is HtmlTag.Hyperlink -> URLSpan(url)
    is HtmlTag.Mention -> RichTextMentionSpan(userId, displayName)
}
