package ch.beekeeper.sdk.ui.utils.extensions

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import androidx.emoji2.text.EmojiCompat

import ch.beekeeper.sdk.ui.utils.localization.Localizable
import ch.beekeeper.sdk.ui.utils.localization.TextLocalizable

private const val ELLIPSIS = "…"

/**
 * Sets the text only when it differs, so the cursor and the text watchers stay untouched
 * otherwise.
 */
fun EditText.setTextIfDifferent(text: CharSequence) {
    if (this.text?.toString() == text.toString()) return
    setText(text)
    setSelection(this.text?.length ?: 0)
}

/**
 * With [goneIfEmpty], a missing or empty text hides the view and any other text shows it.
 */
fun TextView.setText(localizable: Localizable?, goneIfEmpty: Boolean = false) {
    val text = localizable?.localize(context)
    this.text = text
    if (goneIfEmpty) setVisible(!text.isNullOrEmpty())
}

fun String.toLocalizable(): Localizable = TextLocalizable(this)

/**
 * Cuts the text to at most [maxLength] characters, the last of them an ellipsis, without splitting
 * a surrogate pair.
 */
@Suppress("UNUSED_PARAMETER")
fun CharSequence.truncate(context: Context, maxLength: Int): CharSequence {
    if (length <= maxLength) return this
    var end = (maxLength - ELLIPSIS.length).coerceAtLeast(0)
    if (end > 0 && Character.isHighSurrogate(this[end - 1])) end--
    return subSequence(0, end).toString() + ELLIPSIS
}

/**
 * Marks the emojis in the text for drawing with the app's emoji font, when emoji support has been
 * set up; the text stays as it is otherwise.
 */
@Suppress("UNUSED_PARAMETER")
fun CharSequence.wrapEmojis(context: Context): CharSequence =
    if (EmojiCompat.isConfigured() && EmojiCompat.get().loadState == EmojiCompat.LOAD_STATE_SUCCEEDED) {
        EmojiCompat.get().process(this) ?: this
    } else {
        this
    }
