package ch.beekeeper.features.chat.ui.chat.usecases

import ch.beekeeper.sdk.ui.utils.audio.AudioPlayer
import java.io.File
import javax.inject.Inject

/**
 * Plays a recording that is on the device: a play toggles it, a seek moves it.
 */
class LocalPlayerUseCase @Inject constructor(
    private val audioPlayer: AudioPlayer
) {

    val isPlaying: Boolean get() = audioPlayer.isPlaying

    val progress: Float get() = audioPlayer.progress

    fun onCompletion(action: () -> Unit) {
        audioPlayer.onCompletion = action
    }

    /** Whether it plays now. */
    fun toggle(file: File): Boolean {
        if (audioPlayer.file != file) audioPlayer.load(file)
        if (audioPlayer.isPlaying) audioPlayer.pause() else audioPlayer.play()
        return audioPlayer.isPlaying
    }

    fun pause() = audioPlayer.pause()

    fun seek(file: File, share: Float) {
        if (audioPlayer.file != file) audioPlayer.load(file)
        audioPlayer.seekTo(share)
    }

    fun release() = audioPlayer.release()
}
