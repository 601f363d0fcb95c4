package ch.beekeeper.features.chat.ui.chat.usecases

import android.app.DownloadManager
import android.net.Uri
import ch.beekeeper.sdk.core.domains.files.FileRepository
import ch.beekeeper.sdk.core.utils.file.FileDownloadUtils
import ch.beekeeper.sdk.ui.domains.files.usecases.FileDownloadUseCase
import io.reactivex.Observable
import io.reactivex.Single
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * A message's voice recording as a file on the device: downloaded through the app's file download (a finished
 * download of the same address is reused), handed on once the download manager has it; an error once the
 * download has failed.
 */
class VoiceRecordingDownloadUseCase @Inject constructor(
    private val fileDownloadUseCase: FileDownloadUseCase,
    private val fileDownloadUtils: FileDownloadUtils,
    private val fileRepository: FileRepository
) {

    private companion object {
        const val FILE_NAME = "voice_recording"
        const val POLL_INTERVAL_MILLIS = 200L
    }

    operator fun invoke(uri: Uri): Single<File> =
        fileDownloadUseCase(FileDownloadUseCase.Params(uri, uri.lastPathSegment ?: FILE_NAME, mimeType = null, reuseFinishedDownload = true))
            .flatMap { download ->
                Observable.interval(0, POLL_INTERVAL_MILLIS, TimeUnit.MILLISECONDS)
                    .takeUntil(fileRepository.getObservableFileDownloads().filter { downloads -> downloads.any { it.downloadManagerId == download.downloadManagerId && it.status == DownloadManager.STATUS_FAILED } })
                    .filter { fileDownloadUtils.getUriForDownloadedFile(download.downloadManagerId) != null }
                    .firstOrError()
                    .map { File(fileDownloadUtils.getUriForDownloadedFile(download.downloadManagerId, useFileScheme = true)!!.path!!) }
            }
}
