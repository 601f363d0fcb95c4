/*
 * Places a play button and a seek bar in a row for one voice recording and turns clicks and drags
 * into Listener calls; it does not play audio itself. The owner reports playback back through
 * show, and the bar counts in steps of SEEK_BAR_MAX that are converted to and from a 0 to 1
 * fraction at each end.
 */
package ch.beekeeper.features.chat.ui.chat.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.SeekBar
import ch.beekeeper.features.chat.dagger.provideChatComponent
import ch.beekeeper.sdk.ui.config.BeekeeperColors
import javax.inject.Inject

/**
 * A voice recording in a message: its play button and a seek bar. Named by the chat graph, which injects its colours.
 */
class MessageVoiceRecordingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /** What the user does with the recording. */
    interface Listener {
        fun onPlayClicked()
        fun onSeekStarted()
        /**
         * percentage is a fraction from 0 to 1: releasing the thumb at 250 of 1000 sends 0.25.
         */
        fun onSeek(percentage: Float)
    }

    @Inject
    lateinit var colors: BeekeeperColors

    var listener: Listener? = null

    private val playButton = MessageVoiceRecordingPlayButton(context)
    private val seekBar = SeekBar(context).apply { max = SEEK_BAR_MAX }

    init {
        if (!isInEditMode) provideChatComponent(context).inject(this)
        orientation = HORIZONTAL
        addView(playButton)
        addView(seekBar, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        if (!isInEditMode) seekBar.progressTintList = ColorStateList.valueOf(colors.link)
        playButton.setOnClickListener { listener?.onPlayClicked() }
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Ignored so that moves, including those made by show, reach the listener only once,
            // as the final position on release.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) = Unit
            override fun onStartTrackingTouch(seekBar: SeekBar) = listener?.onSeekStarted() ?: Unit
            override fun onStopTrackingTouch(seekBar: SeekBar) = listener?.onSeek(seekBar.progress.toFloat() / SEEK_BAR_MAX) ?: Unit
        })
    }

    /** [progress] is how far it played, from 0 to 1. */
    fun show(isPlaying: Boolean, progress: Float) {
        playButton.setPlaying(isPlaying)
        // Truncates, so 0.3755 gives 375.
        seekBar.progress = (progress * SEEK_BAR_MAX).toInt()
    }

    private companion object {
        const val SEEK_BAR_MAX = 1000
    }
}
