/*
 * Puts an address field beside Add and Cancel buttons and reports the choice through two callbacks
 * that the owner sets. It keeps no link of its own: show fills and focuses the field, and onAdd
 * decides what becomes of the address.
 */
package ch.beekeeper.features.chat.ui.chat.views.html

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import ch.beekeeper.features.chat.R
import ch.beekeeper.features.chat.dagger.provideChatComponent
import ch.beekeeper.sdk.ui.config.BeekeeperColors
import javax.inject.Inject

/**
 * Where the user types the address of a link in the composer, to put it on the selected text or to drop it.
 */
class EnterLinkView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    @Inject
    lateinit var colors: BeekeeperColors

    /**
     * Both callbacks default to doing nothing, so clicks made before the owner assigns them are
     * dropped.
     */
    var onAdd: (String) -> Unit = {}
    var onClose: () -> Unit = {}

    private val address = EditText(context).apply {
        setHint(R.string.chat_link_hint)
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI
    }
    private val addButton = TextView(context).apply { setText(R.string.chat_link_add) }
    private val closeButton = TextView(context).apply { setText(R.string.btn_cancel) }

    init {
        if (!isInEditMode) provideChatComponent(context).inject(this)
        orientation = HORIZONTAL
        addView(address, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        listOf(addButton, closeButton).forEach {
            it.setPadding(PADDING, PADDING, PADDING, PADDING)
            it.setTextColor(colors.link)
            addView(it)
        }
        // Surrounding spaces are trimmed, so a blank field sends an empty string; nothing else is
        // checked first.
        addButton.setOnClickListener { onAdd(address.text.toString().trim()) }
        closeButton.setOnClickListener { onClose() }
    }

    /** Opens the field with the range's [link], empty for a new one. */
    fun show(link: String) {
        address.setText(link)
        // Moves the cursor past the last character, for example to 11 for an 11-character address,
        // so typing continues at the end.
        address.setSelection(link.length)
        address.requestFocus()
    }

    private companion object {
        const val PADDING = 8
    }
}
