/*
 * Fetches metadata for the inbox items reported as obsolete, in batches, and logs how long the
 * whole pass took. buildUseCase gets the obsolete set from GetObsoleteInboxItemsUseCase and passes
 * it to fetchMetadataInChunks, which makes one FetchMetadataUseCase call per batch, one after
 * another.
 */
package ch.beekeeper.features.chat.workers.sync.usecases.syncv2

import ch.beekeeper.features.chat.data.models.InboxItem
import ch.beekeeper.features.chat.extensions.SyncTag
import ch.beekeeper.features.chat.workers.sync.usecases.syncv2.metadata.FetchMetadataUseCase
import ch.beekeeper.sdk.core.usecases.CompletableUseCase
import ch.beekeeper.sdk.core.utils.extensions.logDebug
import ch.beekeeper.sdk.core.utils.extensions.measureDuration
import io.reactivex.Completable
import javax.inject.Inject

class MetadataSyncUseCase @Inject constructor(
    private val getObsoleteInboxItemsUseCase: GetObsoleteInboxItemsUseCase,
    private val fetchMetadataUseCase: FetchMetadataUseCase,
) : CompletableUseCase() {

    override fun buildUseCase(): Completable {
        // The measured duration covers all chunks, and the logged count is the full set size even
        // when some chunks failed.
        return getObsoleteInboxItemsUseCase().flatMapCompletable { obsoleteInboxItems ->
            fetchMetadataInChunks(obsoleteInboxItems).measureDuration { duration ->
                logDebug(SyncTag, "[$duration] Fetched metadata for ${obsoleteInboxItems.size} inbox items.")
            }
        }
    }

    private fun fetchMetadataInChunks(obsoleteInboxItems: Set<InboxItem>): Completable {
        // For example, 120 items give chunks of 50, 50 and 20, which concatArray runs strictly in
        // order; an empty set gives no chunks and completes at once.
        return obsoleteInboxItems.chunked(CHUNK_LIMIT)
            .map { chunk ->
                // A failed chunk is logged and skipped so the remaining chunks still run
                fetchMetadataUseCase(FetchMetadataUseCase.Params(chunk.toSet()))
                    .doOnError { throwable ->
                        logDebug(SyncTag, "Failed to fetch metadata for ${chunk.size} inbox items. Error: $throwable")
                    }
                    .onErrorComplete()
            }
            .takeIf { it.isNotEmpty() }
            ?.let { Completable.concatArray(*it.toTypedArray()) }
            ?: Completable.complete()
    }

    companion object {
        private const val CHUNK_LIMIT = 50
    }
}
