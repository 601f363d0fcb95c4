/*
 * FileDownloadTagUseCase links the steps: invoke gives the message's tag, taggedUrl puts it into a
 * new download's URL, and tagOf reads it back from stored downloads, which lets a later tap find
 * the same download.
 */
package ch.beekeeper.features.chat.ui.chat.usecases

import android.content.Intent
import ch.beekeeper.features.chat.data.models.MessageId
import ch.beekeeper.sdk.core.domains.files.FileRepository
import ch.beekeeper.sdk.core.domains.files.dbmodels.FileAttachmentRealmModel
import ch.beekeeper.sdk.core.utils.FeatureFlags
import ch.beekeeper.sdk.ui.domains.files.usecases.DeleteDownloadUseCase
import ch.beekeeper.sdk.ui.domains.files.usecases.FileDownloadUseCase
import ch.beekeeper.sdk.ui.domains.files.utils.FileDownloadUIUtils
import io.reactivex.Single
import javax.inject.Inject

/**
 * A tap on a message's file: a downloaded file opens, a running download is cancelled, else the
 * file is downloaded under the message's tag.
 */
class FileAttachmentClickedUseCase @Inject constructor(
    private val fileRepository: FileRepository,
    private val fileDownloadUseCase: FileDownloadUseCase,
    private val fileDownloadTagUseCase: FileDownloadTagUseCase,
    private val fileDownloadUIUtils: FileDownloadUIUtils,
    private val featureFlags: FeatureFlags,
    private val deleteDownloadUseCase: DeleteDownloadUseCase
) {

    /**
     * Tells the caller which branch ran; Open's intent is nullable and is passed on as returned.
     */
    sealed class Result {
        data class Open(val intent: Intent?) : Result()
        object Downloading : Result()
        object Cancelled : Result()
    }

    operator fun invoke(messageId: MessageId, file: FileAttachmentRealmModel): Single<Result> {
        val tag = fileDownloadTagUseCase(messageId)
        // firstOrError reads only the current download list, so later changes are not seen; if the
        // source completes without emitting, the Single fails.
        return fileRepository.getObservableFileDownloads().firstOrError().flatMap { downloads ->
            val download = downloads.firstOrNull { fileDownloadTagUseCase.tagOf(it) == tag }
            when {
                // Branches are checked in order, so a finished download opens before the
                // terminated test is reached; a null download fails this test.
                download?.isFinished == true ->
                    Single.just(Result.Open(fileDownloadUIUtils.getIntentForOpeningFile(download.downloadManagerId, download.mimeType)))
                // A download that exists and is still running is removed, and Cancelled follows
                // once the removal completes; a missing download or a terminated unfinished one
                // starts a fresh download with reuse turned off.
                download != null && !download.isTerminated ->
                    deleteDownloadUseCase(DeleteDownloadUseCase.Params(download.downloadManagerId)).toSingleDefault(Result.Cancelled)
                else -> fileDownloadUseCase(
                    FileDownloadUseCase.Params(fileDownloadTagUseCase.taggedUrl(file.url, messageId), file.name, file.mediaType, reuseFinishedDownload = false)
                ).map { Result.Downloading }
            }
        }
    }
}
