package ch.beekeeper.sdk.ui.utils.audio

import android.content.Context
import android.media.MediaPlayer
import java.io.File

/**
 * Plays one audio file at a time: loaded, it plays, pauses and seeks to a share of its duration.
 */
class AudioPlayer(private val context: Context) {

    private var player: MediaPlayer? = null
    var file: File? = null
        private set

    val isPlaying: Boolean get() = player?.isPlaying == true

    /** Told when the loaded file has played to its end. */
    var onCompletion: (() -> Unit)? = null

    /** How far it played, from 0 to 1. */
    val progress: Float
        get() = player?.takeIf { it.duration > 0 }?.let { it.currentPosition.toFloat() / it.duration } ?: 0f

    fun load(file: File) {
        release()
        player = MediaPlayer().apply {
            try {
                setDataSource(file.path)
                setOnCompletionListener { onCompletion?.invoke() }
                prepare()
            } catch (e: Exception) {
                release()
                throw e
            }
        }
        this.file = file
    }

    fun play() = player?.start()

    fun pause() = player?.pause()

    fun seekTo(share: Float) {
        player?.let { it.seekTo((it.duration * share).toInt()) }
    }

    fun release() {
        player?.release()
        player = null
        file = null
    }
}
