package ch.beekeeper.features.chat.ui.chat.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import ch.beekeeper.features.chat.R
import ch.beekeeper.features.chat.dagger.provideChatComponent
import ch.beekeeper.sdk.ui.config.BeekeeperColors
import javax.inject.Inject

/**
 * The play button of a voice recording in a message: it shows pause while the recording plays, else play.
 * Named by the chat graph, which injects its colours.
 */
class MessageVoiceRecordingPlayButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    @Inject
    lateinit var colors: BeekeeperColors

    private val icon = ImageView(context)

    init {
        if (!isInEditMode) provideChatComponent(context).inject(this)
        addView(icon)
        isClickable = true
        setPlaying(false)
    }

    fun setPlaying(isPlaying: Boolean) {
        icon.setImageResource(if (isPlaying) android.R.drawable.ic_media_pause else android.R.drawable.ic_media_play)
        if (!isInEditMode) icon.imageTintList = ColorStateList.valueOf(colors.link)
        contentDescription = context.getString(if (isPlaying) R.string.chat_voice_recording_pause else R.string.chat_voice_recording_play)
    }
}
