/*
 * Shows the link of the selected composer text on one line next to an Edit button, both in the
 * injected link colour. It only displays: show replaces the text, and Edit calls onEdit, which
 * does nothing until the owner sets it.
 */
package ch.beekeeper.features.chat.ui.chat.views.html

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import ch.beekeeper.features.chat.R
import ch.beekeeper.features.chat.dagger.provideChatComponent
import ch.beekeeper.sdk.ui.config.BeekeeperColors
import javax.inject.Inject

/**
 * The link of the selected composer text, shown with a button that edits it.
 */
class PreviewLinkView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    @Inject
    lateinit var colors: BeekeeperColors

    var onEdit: () -> Unit = {}

    private val link = TextView(context).apply { setSingleLine() }
    private val editButton = TextView(context).apply { setText(R.string.btn_edit) }

    init {
        if (!isInEditMode) provideChatComponent(context).inject(this)
        orientation = HORIZONTAL
        link.setTextColor(colors.link)
        editButton.setTextColor(colors.link)
        editButton.setPadding(PADDING, PADDING, PADDING, PADDING)
        // Width 0 with weight 1 gives the link the space left after the button, so a long address
        // cannot push Edit off screen.
        addView(link, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(editButton)
        editButton.setOnClickListener { onEdit() }
    }

    fun show(url: String) {
        link.text = url
    }

    private companion object {
        const val PADDING = 8
    }
}
