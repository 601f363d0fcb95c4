/*
 * Stores the date of the last successful inbox sync through the repository, and logs that date
 * once storing completes.
 */
package ch.beekeeper.features.chat.workers.sync.usecases.syncv2

import ch.beekeeper.features.chat.data.repositories.InboxSyncInfoRepository
import ch.beekeeper.features.chat.extensions.SyncTag
import ch.beekeeper.sdk.core.usecases.CompletableParamsUseCase
import ch.beekeeper.sdk.core.utils.extensions.logDebug

import io.reactivex.Completable

import java.util.Date

import javax.inject.Inject

class SaveLastInboxSyncDateUseCase @Inject constructor(
    private val inboxSyncInfoRepository: InboxSyncInfoRepository,
) : CompletableParamsUseCase<SaveLastInboxSyncDateUseCase.Params>() {

    /**
     * The log is attached with doOnComplete, so nothing is logged if storing fails. In that case
     * the repository's error reaches the subscriber unchanged.
     */
    override fun buildUseCase(params: Params): Completable {
        return inboxSyncInfoRepository
            .storeLastSuccessfulSyncDate(params.lastSuccessfulSyncDate)
            .doOnComplete { logDebug(this, SyncTag, "Updating last Inbox sync date: ${params.lastSuccessfulSyncDate}") }
    }

    data class Params(val lastSuccessfulSyncDate: Date)
}
