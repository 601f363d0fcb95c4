/*
 * A text label with its own background and padding that hides itself whenever its text is null or
 * empty.
 */
package ch.beekeeper.features.chat.ui.chat.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import ch.beekeeper.features.chat.R

/**
 * The day of the messages in view, over the top of the list.
 */
class FloatingDateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    init {
        setBackgroundResource(R.drawable.chat_floating_date_background)
        val padding = resources.getDimensionPixelSize(R.dimen.chat_floating_date_padding)
        // Horizontal padding is twice the vertical, e.g. 8px gives 16, 8, 16, 8.
        setPadding(padding * 2, padding, padding * 2, padding)
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(text, type)
        // Every text change, clearing included, updates visibility.
        visibility = if (text.isNullOrEmpty()) GONE else VISIBLE
    }
}
