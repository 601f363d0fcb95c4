/*
 * Builds a horizontal row of formatting toggles followed by a hide button, and reports clicks only
 * through the onTagToggled and onDiscard callbacks. setTags rebuilds the toggles from a tag
 * collection, and setTagsInUse repaints their check state and colours. A click does not check a
 * toggle by itself, so the owner must call setTagsInUse again for the new state to show.
 */
package ch.beekeeper.features.chat.ui.chat.views.html

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.CheckedTextView
import android.widget.LinearLayout
import android.widget.TextView
import ch.beekeeper.features.chat.R
import ch.beekeeper.features.chat.dagger.provideChatComponent
import ch.beekeeper.sdk.ui.config.BeekeeperColors
import ch.beekeeper.sdk.ui.utils.html.HtmlTag
import javax.inject.Inject

/**
 * The formatting bar of the message composer: a toggle for each formatting, checked while the selected text has
 * it, and a button that hides the bar. Mentions have no toggle: they come from the mention suggestions.
 */
class RtfComposerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    @Inject
    lateinit var colors: BeekeeperColors

    var onTagToggled: (HtmlTag) -> Unit = {}
    var onDiscard: () -> Unit = {}

    private val toggles = mutableMapOf<HtmlTag, CheckedTextView>()
    private val discardButton = TextView(context).apply { setText(R.string.chat_format_hide) }

    init {
        // Skipped in the layout editor preview; colors then stays unset, and setTagsInUse would
        // throw the lateinit error as soon as a toggle exists.
        if (!isInEditMode) provideChatComponent(context).inject(this)
        orientation = HORIZONTAL
        discardButton.setOnClickListener { onDiscard() }
        // The hide button is added first and stays last, because setTags inserts each toggle at
        // childCount - 1, just before it.
        addView(discardButton)
    }

    fun setTags(tags: Collection<HtmlTag>) {
        // Returns early when the labelled tags match the current ones as a set, so a repeat call
        // with the same tags in any order keeps the existing views and their check state.
        if (tags.filter { label(it) != null }.toSet() == toggles.keys) return
        toggles.values.forEach(::removeView)
        toggles.clear()
        tags.forEach { tag ->
            val label = label(tag) ?: return@forEach
            val toggle = CheckedTextView(context).apply {
                setText(label)
                gravity = Gravity.CENTER
                setPadding(PADDING, PADDING, PADDING, PADDING)
                setOnClickListener { onTagToggled(tag) }
            }
            toggles[tag] = toggle
            // Zero width with weight 1 splits the leftover width evenly, so three toggles each get
            // a third of what the hide button leaves.
            addView(toggle, childCount - 1, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).apply { setMargins(0, 0, PADDING, 0) })
        }
        // A rebuilt bar starts with every toggle unchecked and in the unchecked colours.
        setTagsInUse(emptySet())
    }

    /** The toggles of [tags] are checked, the others not. */
    fun setTagsInUse(tags: Set<HtmlTag>) = toggles.forEach { (tag, toggle) ->
        toggle.isChecked = tag in tags
        // isChecked is read back right after it is set, so colours always follow it: link
        // background with contrast text when checked, low-opacity background with link text
        // otherwise.
        toggle.setBackgroundColor(if (toggle.isChecked) colors.link else colors.linkLowOpacity)
        toggle.setTextColor(if (toggle.isChecked) colors.linkContrast else colors.link)
    }

    /**
     * Null for Mention, which setTags then skips.
     */
    private fun label(tag: HtmlTag): Int? = when (tag) {
        is HtmlTag.Bold -> R.string.chat_format_bold
        is HtmlTag.Italic -> R.string.chat_format_italic
        is HtmlTag.Underline -> R.string.chat_format_underline
        is HtmlTag.Strikethrough -> R.string.chat_format_strikethrough
        is HtmlTag.Hyperlink -> R.string.chat_format_link
        is HtmlTag.Mention -> null
    }

    private companion object {
        /**
         * Raw pixels, not scaled for density, used for all four paddings and the right margin of
         * each toggle.
         */
        const val PADDING = 8
    }
}
