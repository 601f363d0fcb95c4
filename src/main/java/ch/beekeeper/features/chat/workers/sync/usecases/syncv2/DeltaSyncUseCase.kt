/*
 * Loads the last successful inbox sync date and fetches all inbox and archive changes since that
 * date through the paginated use case, logging how long the fetch took.
 */
package ch.beekeeper.features.chat.workers.sync.usecases.syncv2

import ch.beekeeper.features.chat.extensions.SyncTag
import ch.beekeeper.sdk.core.usecases.CompletableUseCase
import ch.beekeeper.sdk.core.utils.extensions.logDebug
import ch.beekeeper.sdk.core.utils.extensions.measureDuration

import io.reactivex.Completable

import java.util.Date

import javax.inject.Inject

class DeltaSyncUseCase @Inject constructor(
    private val getLastInboxSyncDateUseCase: GetLastInboxSyncDateUseCase,
    private val paginatedInboxAndMetadataUseCase: PaginatedInboxAndMetadataUseCase,
) : CompletableUseCase() {

    /**
     * The date lookup falls back to a base date on error, so this step always receives a date to
     * sync from.
     */
    override fun buildUseCase(): Completable = getLastInboxSyncDateUseCase()
        .flatMapCompletable { lastSyncDate ->
            fetchAndStoreInboxItemsAndMetadata(lastSyncDate)
        }

    /**
     * Only the paginated fetch is timed, not the date lookup.
     */
    private fun fetchAndStoreInboxItemsAndMetadata(lastSyncDate: Date): Completable =
        paginatedInboxAndMetadataUseCase(PaginatedInboxAndMetadataUseCase.Params(lastSyncDate))
            .measureDuration { logDebug(SyncTag, "[$it] Fetched inbox items and archive items since $lastSyncDate.") }
}
