package ch.beekeeper.features.chat.ui.chat.usecases

import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import javax.inject.Inject

/**
 * Named by the chat graph, which builds it.
 */
class RemotePlayerUseCase @Inject constructor(
    private val voiceRecordingDownloadUseCase: VoiceRecordingDownloadUseCase,
    private val localPlayerUseCase: LocalPlayerUseCase,
    private val scheduler: SchedulerProvider
)
