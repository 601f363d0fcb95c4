/*
 * Matches downloads to messages by tag. Each emitted list of downloads is indexed by its tags, and
 * then each requested message id is turned into its tag and looked up in that index.
 */
package ch.beekeeper.features.chat.ui.chat.usecases

import ch.beekeeper.features.chat.data.models.MessageId
import ch.beekeeper.sdk.core.domains.files.dbmodels.FileDownloadRealmModel
import ch.beekeeper.sdk.core.utils.FeatureFlags
import ch.beekeeper.sdk.ui.domains.files.usecases.ObserveFileDownloadsUseCase
import io.reactivex.Observable
import javax.inject.Inject

/**
 * The downloads of the given messages' files, found by their tag ([FileDownloadTagUseCase]), again on
 * every change.
 */
class ObserveMessageFileDownloadsUseCase @Inject constructor(
    private val observeFileDownloadsUseCase: ObserveFileDownloadsUseCase,
    private val fileDownloadTagUseCase: FileDownloadTagUseCase,
    private val featureFlags: FeatureFlags
) {

    /**
     * Downloads without a tag are skipped. When two downloads share a tag, the later one is kept.
     * Ids with no match are left out of the map rather than mapped to null.
     */
    operator fun invoke(messageIds: List<MessageId>): Observable<Map<MessageId, FileDownloadRealmModel>> =
        observeFileDownloadsUseCase().map { downloads ->
            val byTag = downloads.mapNotNull { download -> fileDownloadTagUseCase.tagOf(download)?.let { it to download } }.toMap()
            messageIds.mapNotNull { id -> byTag[fileDownloadTagUseCase(id)]?.let { id to FileDownloadRealmModel.from(it) } }.toMap()
        }
}
