package ch.beekeeper.features.chat.ui.chat.usecases

import ch.beekeeper.sdk.ui.utils.audio.AudioPlayer
import javax.inject.Inject

/**
 * Named by the chat graph, which builds it.
 */
class LocalPlayerUseCase @Inject constructor(
    private val audioPlayer: AudioPlayer
)
