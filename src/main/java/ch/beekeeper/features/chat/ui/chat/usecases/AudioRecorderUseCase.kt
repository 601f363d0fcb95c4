package ch.beekeeper.features.chat.ui.chat.usecases

import ch.beekeeper.sdk.core.preferences.UserPreferences
import ch.beekeeper.sdk.core.utils.CacheFileManager
import ch.beekeeper.sdk.core.utils.Clock
import ch.beekeeper.sdk.core.utils.file.FileUtils
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import ch.beekeeper.sdk.ui.utils.VibrationUtils
import ch.beekeeper.sdk.ui.utils.audio.AudioRecorderFactory
import javax.inject.Inject

/**
 * Named by the chat graph, which builds it.
 */
class AudioRecorderUseCase @Inject constructor(
    private val audioRecorderFactory: AudioRecorderFactory,
    private val cacheFileManager: CacheFileManager,
    private val fileUtils: FileUtils,
    private val vibrationUtils: VibrationUtils,
    private val scheduler: SchedulerProvider,
    private val userPreferences: UserPreferences,
    private val clock: Clock
)
