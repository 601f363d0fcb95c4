/*
 * Syncs the chat inbox and then the archive page by page from a given date. Each pass requests one
 * page at a time and feeds each page's next-page id into the following request until a page
 * reports it is the last. For the first inbox page, its items' metadata is fetched before the sync
 * monitor is told the page is ready. The first archive page only updates the monitor.
 */
package ch.beekeeper.features.chat.workers.sync.usecases.syncv2

import ch.beekeeper.features.chat.data.models.InboxItem
import ch.beekeeper.features.chat.extensions.SyncTag
import ch.beekeeper.features.chat.workers.sync.usecases.syncv2.metadata.FetchMetadataUseCase
import ch.beekeeper.features.chat.xmpp.dto.InboxPage
import ch.beekeeper.sdk.core.usecases.CompletableParamsUseCase
import ch.beekeeper.sdk.core.utils.DateUtil
import ch.beekeeper.sdk.core.utils.extensions.logDebug
import ch.beekeeper.sdk.core.utils.extensions.logError
import ch.beekeeper.sdk.core.utils.extensions.measureDuration

import io.reactivex.Completable
import io.reactivex.Single

import java.util.Date

import javax.inject.Inject

class PaginatedInboxAndMetadataUseCase @Inject constructor(
    private val fetchAndStoreInboxPageUseCase: FetchAndStoreInboxPageUseCase,
    private val fetchMetadataUseCase: FetchMetadataUseCase,
    private val inboxSyncMonitor: InboxSyncMonitor,
) : CompletableParamsUseCase<PaginatedInboxAndMetadataUseCase.Params>() {

    override fun buildUseCase(params: Params): Completable {
        // concatArray subscribes to the archive pass only after the inbox pass completes, so an
        // inbox error means the archive is never fetched.
        return Completable.concatArray(
            fetchInboxAndMetadata(since = params.since, isArchive = false),
            fetchInboxAndMetadata(since = params.since, isArchive = true),
        )
    }

    private fun fetchInboxAndMetadata(since: Date, isArchive: Boolean): Completable {
        // These locals are shared by every repeat of the deferred request below. Each call makes a
        // fresh set, so the inbox and archive passes never share a cursor or a count.
        var previousPageId: String? = null
        var hasMore = true
        var fetchedCount = 0

        return Completable
            .defer {
                // This runs inside defer, so the request is rebuilt on each repeat and reads the
                // current previousPageId. Without defer, every repeat would resend the first
                // request with a null id.
                fetchAndStoreInboxPageUseCase(
                    FetchAndStoreInboxPageUseCase.Params(
                        archive = isArchive,
                        previousPageId = previousPageId,
                        since = since,
                    ),
                )
                    .doOnError { logError(this, SyncTag, "Couldn't fetch page with previous page id: $previousPageId") }
                    .processPageIfIsFirst(previousPageId, isArchive)
                    .doOnSuccess { inboxPage ->
                        previousPageId = inboxPage.nextPage
                        // repeatUntil reads this flag after each page completes. For example,
                        // pages of 20, 20 and 5 items, with only the last flagged isLast, give
                        // three requests and a fetchedCount of 45.
                        hasMore = !inboxPage.isLast
                        fetchedCount += inboxPage.inboxItems.size
                    }
                    .ignoreElement()
            }
            .repeatUntil { !hasMore }
            .measureDuration { duration ->
                logDebug(this, SyncTag, "[$duration] Fetched $fetchedCount ${if (isArchive) "archive" else "inbox"} items.")
            }
    }

    private fun Single<InboxPage>.processPageIfIsFirst(previousPageId: String?, isArchive: Boolean): Single<InboxPage> {
        var result = this
        // First inbox page: fetch its metadata, then report it as ready
        if (previousPageId == null && !isArchive) {
            // flatMap waits for the metadata fetch, so FirstInboxPageReady is reported only after
            // metadata is done. The page itself is passed on unchanged.
            result = result
                .flatMap { inboxPage ->
                    fetchMetadataForItems(inboxPage.inboxItems).toSingleDefault(inboxPage)
                }
                .doOnSuccess {
                    inboxSyncMonitor.updateSyncState(InboxSyncMonitor.SyncState.FirstInboxPageReady)
                }
                .measureDuration { _, duration ->
                    logDebug(this, SyncTag, "[$duration] First inbox page is ready!")
                }
        }
        // First archive page: report it as ready
        if (previousPageId == null && isArchive) {
            result = result
                .doOnSuccess {
                    inboxSyncMonitor.updateSyncState(InboxSyncMonitor.SyncState.FirstArchivePageReady)
                }
        }
        return result
    }

    /**
     * Errors are logged and then swallowed by onErrorComplete, so a metadata failure never stops
     * the inbox paging. toSet drops duplicate items before the request.
     */
    private fun fetchMetadataForItems(items: List<InboxItem>): Completable {
        return fetchMetadataUseCase(FetchMetadataUseCase.Params(items.toSet()))
            .doOnError { logError(this, SyncTag, "Failed to fetch metadata for ${items.size} items. Error: $it") }
            .measureDuration {
                logDebug(this, SyncTag, "[$it] Fetched metadata for ${items.size} items.")
            }
            .onErrorComplete()
    }

    /**
     * When no since date is given, paging starts from DateUtil.BASE_DATE.
     */
    data class Params(
        val since: Date = DateUtil.BASE_DATE,
    )
}
