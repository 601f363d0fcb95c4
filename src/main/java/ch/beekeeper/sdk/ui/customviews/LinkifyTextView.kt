package ch.beekeeper.sdk.ui.customviews

import android.content.Context
import android.text.SpannableString
import android.text.util.Linkify
import android.util.AttributeSet

/**
 * A text view that turns web addresses, e-mail addresses and phone numbers in its text into links.
 */
class LinkifyTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : EmojiTextView(context, attrs) {

    override fun setText(text: CharSequence?, type: BufferType?) {
        val linked = text?.let { SpannableString(it) }?.also {
            Linkify.addLinks(it, Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES or Linkify.PHONE_NUMBERS)
        }
        super.setText(linked, if (linked == null) type else BufferType.SPANNABLE)
    }
}
