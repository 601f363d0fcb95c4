/*
 * Runs one chat sync as a single Completable: a delta sync of inbox items and metadata, then
 * saving the run's start time as the last successful sync date, then fetching messages for the top
 * inbox items, then the metadata sync. The start time is state shared between these steps: it is
 * set when the chain is subscribed and read by the later deferred steps. The whole chain goes
 * through the monitor's syncing transformer and is timed for the debug log.
 */
package ch.beekeeper.features.chat.workers.sync.usecases.syncv2

import ch.beekeeper.features.chat.extensions.SyncTag
import ch.beekeeper.sdk.core.usecases.CompletableUseCase
import ch.beekeeper.sdk.core.utils.Clock
import ch.beekeeper.sdk.core.utils.extensions.logDebug
import ch.beekeeper.sdk.core.utils.extensions.measureDuration

import io.reactivex.Completable

import java.util.Date

import javax.inject.Inject

class ChatSyncUseCase @Inject constructor(
    private val deltaSyncUseCase: DeltaSyncUseCase,
    private val getTopOfInboxUseCase: GetTopOfInboxUseCase,
    private val fetchMessagesForInboxesUseCase: FetchMessagesForInboxesUseCase,
    private val metadataSyncUseCase: MetadataSyncUseCase,
    private val inboxSyncMonitor: InboxSyncMonitor,
    private val saveLastInboxSyncDateUseCase: SaveLastInboxSyncDateUseCase,
    private val clock: Clock,
) : CompletableUseCase() {

    /**
     * Overwritten on each subscription, so the saved date and the message window refer to when
     * that run began, not when this instance was built.
     */
    private var syncStarTime: Date = clock.date()

    /**
     * The deferred steps read syncStarTime only after the delta sync completes; built eagerly,
     * they would capture the constructor-time date. If the delta sync fails, no sync date is
     * saved.
     */
    override fun buildUseCase(): Completable =
        deltaSyncUseCase()
            .doOnSubscribe { syncStarTime = clock.date() }
            .andThen(Completable.defer { saveLastInboxSyncDate() })
            .measureDuration { logDebug(SyncTag, "[$it] Delta sync complete!") }
            .andThen(Completable.defer { fetchMessagesForTopInboxItems() })
            .andThen(metadataSyncUseCase())
            .compose(inboxSyncMonitor.syncingTransformer)
            .measureDuration { logDebug(SyncTag, "[$it] Chat Sync finished!") }

    /**
     * Items are collected into a set, so duplicates are fetched once; messages are requested from
     * the run's start time.
     */
    private fun fetchMessagesForTopInboxItems(): Completable = getTopOfInboxUseCase(GetTopOfInboxUseCase.Params(false))
        .flatMapCompletable { topInboxItems ->
            fetchMessagesForInboxesUseCase(
                FetchMessagesForInboxesUseCase.Params(
                    inboxItems = topInboxItems.toSet(),
                    since = syncStarTime,
                )
            )
        }

    private fun saveLastInboxSyncDate(): Completable = saveLastInboxSyncDateUseCase(
        SaveLastInboxSyncDateUseCase.Params(
            lastSuccessfulSyncDate = syncStarTime
        )
    )

}
