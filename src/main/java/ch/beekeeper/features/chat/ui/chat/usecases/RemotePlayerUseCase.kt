package ch.beekeeper.features.chat.ui.chat.usecases

import android.net.Uri
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.io.File
import javax.inject.Inject

/**
 * Plays a recording at an address: it is downloaded once (a second play or seek meanwhile waits for the same
 * download, which stops when nobody waits any more), then a play toggles it and a seek moves it on the device's
 * player, on the main thread.
 */
class RemotePlayerUseCase @Inject constructor(
    private val voiceRecordingDownloadUseCase: VoiceRecordingDownloadUseCase,
    private val localPlayerUseCase: LocalPlayerUseCase,
    private val scheduler: SchedulerProvider
) {

    private val files = mutableMapOf<Uri, File>()
    private val downloads = mutableMapOf<Uri, Observable<File>>()

    val isPlaying: Boolean get() = localPlayerUseCase.isPlaying

    val progress: Float get() = localPlayerUseCase.progress

    /** Whether it plays now. */
    fun toggle(uri: Uri): Single<Boolean> = downloaded(uri).map(localPlayerUseCase::toggle)

    fun seek(uri: Uri, share: Float): Completable = downloaded(uri).doOnSuccess { localPlayerUseCase.seek(it, share) }.ignoreElement()

    fun pause() = localPlayerUseCase.pause()

    fun onCompletion(action: () -> Unit) = localPlayerUseCase.onCompletion(action)

    fun release() = localPlayerUseCase.release()

    private fun downloaded(uri: Uri): Single<File> = files[uri]?.let { Single.just(it) } ?: downloads.getOrPut(uri) {
        voiceRecordingDownloadUseCase(uri)
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.mainThread())
            .doOnSuccess { files[uri] = it }
            .doFinally { downloads.remove(uri) }
            .toObservable()
            .share()
    }.firstOrError()
}
