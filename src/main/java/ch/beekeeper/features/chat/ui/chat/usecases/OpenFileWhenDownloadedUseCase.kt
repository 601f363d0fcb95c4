/*
 * invoke reads the shared download stream, keeps only the downloads whose tag matches the
 * message's, and waits for that download's first terminated state before mapping it to an intent.
 */
package ch.beekeeper.features.chat.ui.chat.usecases

import android.content.Intent
import ch.beekeeper.features.chat.data.models.MessageId
import ch.beekeeper.sdk.ui.domains.files.usecases.ObserveFileDownloadsUseCase
import ch.beekeeper.sdk.ui.domains.files.utils.FileDownloadUIUtils
import io.reactivex.Maybe
import javax.inject.Inject

/**
 * The intent that opens a message's file once its download has finished; nothing when the
 * download fails or is removed first.
 */
class OpenFileWhenDownloadedUseCase @Inject constructor(
    private val observeFileDownloadsUseCase: ObserveFileDownloadsUseCase,
    private val fileDownloadTagUseCase: FileDownloadTagUseCase,
    private val fileDownloadUIUtils: FileDownloadUIUtils
) {

    operator fun invoke(messageId: MessageId): Maybe<Intent> {
        val tag = fileDownloadTagUseCase(messageId)
        // If a list holds no matching download, even the first list before the download is
        // registered, takeWhile ends the stream and the Maybe is empty; two matches make single()
        // throw and fail it; a terminated but unfinished download also gives empty.
        return observeFileDownloadsUseCase()
            .map { downloads -> downloads.filter { fileDownloadTagUseCase.tagOf(it) == tag } }
            .takeWhile { it.isNotEmpty() }
            .map { it.single() }
            .filter { it.isTerminated }
            .firstElement()
            .filter { it.isFinished }
            .flatMap { download -> Maybe.fromCallable { fileDownloadUIUtils.getIntentForOpeningFile(download.downloadManagerId, download.mimeType) } }
    }
}
