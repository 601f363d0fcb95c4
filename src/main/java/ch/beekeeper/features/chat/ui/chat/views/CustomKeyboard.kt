/*
 * Lays out a prompt text followed by one full-width button per answer, stacked vertically.
 * setOptions builds the buttons and reports a tap as the answer's index through onOptionSelected.
 * setSelectedIndex marks one button by its selection state and text color, using colors injected
 * at construction.
 */
package ch.beekeeper.features.chat.ui.chat.views

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import ch.beekeeper.features.chat.dagger.provideChatComponent
import ch.beekeeper.sdk.ui.config.BeekeeperColors
import javax.inject.Inject

/**
 * The answers that a chat offers in place of the keyboard, one button each, under its prompt; the
 * chosen one stays marked.
 */
class CustomKeyboard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    @Inject
    lateinit var colors: BeekeeperColors

    /**
     * Starts as a no-op; the owner sets it to receive the tapped answer's position in the list.
     */
    var onOptionSelected: (Int) -> Unit = {}

    private val prompt = TextView(context)
    private val buttons = mutableListOf<Button>()
    private var options: List<String> = emptyList()

    init {
        orientation = VERTICAL
        if (!isInEditMode) provideChatComponent(context).inject(this)
        addView(prompt)
    }

    fun setPrompt(text: String?) {
        prompt.text = text
        prompt.visibility = if (text.isNullOrEmpty()) GONE else VISIBLE
    }

    fun setOptions(options: List<String>) {
        // An equal list keeps the buttons and any marked answer; otherwise only the buttons are
        // replaced, and the prompt stays first.
        if (options == this.options) return
        this.options = options
        buttons.forEach(::removeView)
        buttons.clear()
        options.forEachIndexed { index, option ->
            val button = Button(context).apply {
                text = option
                setOnClickListener { onOptionSelected(index) }
            }
            buttons += button
            addView(button, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
    }

    fun setSelectedIndex(index: Int?) {
        buttons.forEachIndexed { i, button ->
            button.isSelected = i == index
            button.setTextColor(if (i == index) colors.link else colors.backgroundContrast)
        }
    }
}
