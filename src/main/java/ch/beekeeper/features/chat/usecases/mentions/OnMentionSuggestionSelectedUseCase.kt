/*
 * Turns a picked mention suggestion into formatted text by replacing the typed "@query" range with
 * "@" plus the display name, which carries a mention span and is followed by one space. The caller
 * gets the rebuilt text and a cursor position just past that space. Formatting tags found at the
 * end of the query are carried over onto the name and the space.
 */
package ch.beekeeper.features.chat.usecases.mentions

import android.text.SpannableStringBuilder
import android.text.Spanned
import ch.beekeeper.features.chat.usecases.mentions.TypingMentionDetector.Companion.MENTION_TRIGGER_CHARACTER
import ch.beekeeper.sdk.core.usecases.ParamsUseCase
import ch.beekeeper.sdk.ui.customviews.spans.RichTextMentionSpan
import ch.beekeeper.sdk.ui.utils.html.HtmlTag
import ch.beekeeper.sdk.ui.utils.html.SupportedHtmlTags
import ch.beekeeper.sdk.ui.utils.html.findTagsInUse
import ch.beekeeper.sdk.ui.utils.html.toSpan
import javax.inject.Inject
import kotlin.math.max
import org.jetbrains.anko.append

class OnMentionSuggestionSelectedUseCase @Inject constructor(
    private val supportedTags: SupportedHtmlTags
) : ParamsUseCase<OnMentionSuggestionSelectedUseCase.Params, OnMentionSuggestionSelectedUseCase.OutputParams>() {

    override fun buildUseCase(params: Params): OutputParams {
        val mentionedUserUuid = params.userId
        val mentionedUserDisplayName = params.displayName
        val typingMention = params.typingMention
        val currentTextState: Spanned = params.text

        val replacementStart = typingMention.queryRange.first
        val replacementEnd = typingMention.queryRange.last
        val replacementText = MENTION_TRIGGER_CHARACTER + mentionedUserDisplayName
        // The cursor lands after the name and its space, so start 4 with name "Ann" gives 4 + 4 +
        // 1 = 9.
        val endCursorPosition = replacementStart + replacementText.length + ENDING_SPACE.length
        // Only extendable tags are kept, and they are reapplied below as fresh spans.
        val currentTagsInUse = findTagsUsedInQuery(currentTextState, replacementEnd).filterIsInstance<HtmlTag.ExtandableTag>()
        // Of those tags, only the ones compatible with a mention also style the name itself.
        val mentionTagCompatibleSpans = currentTagsInUse
            .filter { it.isCompatibleWith(HtmlTag.Mention()) }
            .map { it.toSpan() }
        val allSpans = mentionTagCompatibleSpans + RichTextMentionSpan(mentionedUserUuid, replacementText)
        val extendableTagsSpans = currentTagsInUse.map { it.toSpan() }
        val builder = SpannableStringBuilder().apply {
            append(currentTextState.subSequence(0, replacementStart))
            append(replacementText, *allSpans.toTypedArray())
            // The trailing space carries every extendable tag span, including those not compatible
            // with a mention.
            append(ENDING_SPACE, *extendableTagsSpans.toTypedArray())
            // The text from the query end onward is kept, so anything after the cursor survives.
            append(currentTextState.subSequence(replacementEnd, currentTextState.length))
        }

        return OutputParams(builder, endCursorPosition)
    }

    private fun findTagsUsedInQuery(currentText: Spanned, replacementEnd: Int): Set<HtmlTag> {
        // The range covers the last query character and the end position, clamped at 0 so that an
        // end of 0 gives 0..0.
        val queryRange = IntRange(max(replacementEnd - 1, 0), replacementEnd)
        return currentText.findTagsInUse(supportedTags.tags, queryRange)
    }

    data class Params(val userId: String, val displayName: String, val typingMention: TypingMentionDetector.TypingMention, val text: Spanned)
    data class OutputParams(val resultText: Spanned, val cursorPosition: Int)

    companion object {
        const val ENDING_SPACE = " "
    }
}
