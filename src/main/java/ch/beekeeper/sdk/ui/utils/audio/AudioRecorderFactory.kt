package ch.beekeeper.sdk.ui.utils.audio

import android.media.MediaRecorder
import java.io.File

/**
 * Makes the recorders of voice messages: the microphone, AAC in an MPEG-4 file.
 */
class AudioRecorderFactory {

    /** A recorder into [outputFile], prepared to start. */
    @Suppress("DEPRECATION")
    fun create(outputFile: File): MediaRecorder = MediaRecorder().apply {
        setAudioSource(MediaRecorder.AudioSource.MIC)
        setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
        setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
        setOutputFile(outputFile.path)
        prepare()
    }
}
