package ch.beekeeper.features.chat.ui.chat.usecases

import android.net.Uri
import ch.beekeeper.features.chat.data.models.MessageId
import ch.beekeeper.features.chat.ui.chat.viewstate.PartialChatViewState.VoiceMessagePlaybackState
import io.reactivex.Single
import javax.inject.Inject

/**
 * The voice recordings of the chat's messages, one at a time: each play, drag and seek answers with the playback
 * state that the rows show (whose recording it is, whether it plays, where it was sought to).
 */
class MessagesPlayerUseCase @Inject constructor(
    private val remotePlayerUseCase: RemotePlayerUseCase
) {

    private var messageId: MessageId? = null

    fun toggle(messageId: MessageId, uri: Uri): Single<VoiceMessagePlaybackState> = remotePlayerUseCase.toggle(uri).map { playing ->
        this.messageId = messageId
        VoiceMessagePlaybackState(messageId, playing, remotePlayerUseCase.progress)
    }

    /** A drag on a recording's seek bar pauses it while it plays. */
    fun pause(messageId: MessageId): VoiceMessagePlaybackState {
        if (messageId == this.messageId) remotePlayerUseCase.pause()
        return VoiceMessagePlaybackState(this.messageId, remotePlayerUseCase.isPlaying, remotePlayerUseCase.progress)
    }

    /** A seek completes later on the player, so the state tells where it was sought to. */
    fun seek(messageId: MessageId, uri: Uri, share: Float): Single<VoiceMessagePlaybackState> =
        remotePlayerUseCase.seek(uri, share).toSingle {
            this.messageId = messageId
            VoiceMessagePlaybackState(messageId, remotePlayerUseCase.isPlaying, share)
        }

    /** A recording that played to its end shows as paused at its start. */
    fun onCompletion(action: (VoiceMessagePlaybackState) -> Unit) =
        remotePlayerUseCase.onCompletion { action(VoiceMessagePlaybackState(messageId, false, 0f)) }

    fun release() {
        messageId = null
        remotePlayerUseCase.release()
    }
}
