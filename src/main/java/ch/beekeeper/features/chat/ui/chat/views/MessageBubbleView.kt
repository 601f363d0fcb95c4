package ch.beekeeper.features.chat.ui.chat.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import ch.beekeeper.features.chat.dagger.provideChatComponent
import ch.beekeeper.sdk.ui.config.BeekeeperColors
import javax.inject.Inject

/**
 * A message's bubble, drawn in the tenant's colours. Named by the chat graph, which injects its colours.
 */
class MessageBubbleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    @Inject
    lateinit var colors: BeekeeperColors

    init {
        if (!isInEditMode) provideChatComponent(context).inject(this)
    }
}
