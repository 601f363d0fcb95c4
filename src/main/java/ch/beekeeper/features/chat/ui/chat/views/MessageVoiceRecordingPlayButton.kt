package ch.beekeeper.features.chat.ui.chat.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import ch.beekeeper.features.chat.dagger.provideChatComponent
import ch.beekeeper.sdk.ui.config.BeekeeperColors
import javax.inject.Inject

/**
 * The play button of a voice recording. Named by the chat graph, which injects its colours.
 */
class MessageVoiceRecordingPlayButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    @Inject
    lateinit var colors: BeekeeperColors

    init {
        if (!isInEditMode) provideChatComponent(context).inject(this)
    }
}
