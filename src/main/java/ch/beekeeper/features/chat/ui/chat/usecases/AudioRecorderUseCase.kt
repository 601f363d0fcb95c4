package ch.beekeeper.features.chat.ui.chat.usecases

import android.media.MediaRecorder
import ch.beekeeper.sdk.core.preferences.UserPreferences
import ch.beekeeper.sdk.core.utils.CacheFileManager
import ch.beekeeper.sdk.core.utils.Clock
import ch.beekeeper.sdk.core.utils.file.FileUtils
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import ch.beekeeper.sdk.ui.utils.VibrationUtils
import ch.beekeeper.sdk.ui.utils.audio.AudioRecorderFactory
import java.io.File
import javax.inject.Inject

/**
 * Records a voice message into a cache file: starting vibrates and records from the microphone,
 * stopping gives the file with what the recorder wrote.
 */
class AudioRecorderUseCase @Inject constructor(
    private val audioRecorderFactory: AudioRecorderFactory,
    private val cacheFileManager: CacheFileManager,
    private val fileUtils: FileUtils,
    private val vibrationUtils: VibrationUtils,
    private val scheduler: SchedulerProvider,
    private val userPreferences: UserPreferences,
    private val clock: Clock
) {

    private var recorder: MediaRecorder? = null
    private var outputFile: File? = null

    fun start() {
        stop()?.delete()
        vibrationUtils.vibrate()
        val file = cacheFileManager.createCacheFile("$FILE_PREFIX${clock.time()}$FILE_EXTENSION").apply { createNewFile() }
        outputFile = file
        val created = audioRecorderFactory.create(file)
        recorder = created
        try {
            created.start()
        } catch (e: Exception) {
            stop()
            throw e
        }
    }

    /**
     * The recorded file, or null where nothing is recorded (a recorder stopped before it has any
     * sound fails, and its file is dropped).
     */
    fun stop(): File? {
        val running = recorder ?: return null
        recorder = null
        val stopped = runCatching { running.stop() }.isSuccess
        running.release()
        return outputFile.takeIf { stopped } ?: outputFile?.let { it.delete(); null }
    }

    private companion object {
        const val FILE_PREFIX = "voice_recording_"
        const val FILE_EXTENSION = ".m4a"
    }
}
