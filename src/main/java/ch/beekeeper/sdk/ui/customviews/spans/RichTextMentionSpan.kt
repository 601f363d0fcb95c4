package ch.beekeeper.sdk.ui.customviews.spans

import android.text.style.ClickableSpan
import android.view.View

/**
 * Marks the text of an @mention of a user. mention is the text the span covers ("@Ann"); a
 * mention whose covered text no longer equals it has been edited. Clicking it calls
 * onMentionClick.
 */
class RichTextMentionSpan(
    val userId: String,
    mention: String,
    private val onMentionClick: (() -> Unit)? = null,
) : ClickableSpan() {

    val displayName: String = mention

    override fun onClick(widget: View) {
        onMentionClick?.invoke()
    }
}
