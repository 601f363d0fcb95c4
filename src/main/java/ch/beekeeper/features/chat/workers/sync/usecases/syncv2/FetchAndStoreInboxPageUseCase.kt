/*
 * Fetches one page of inbox or archive changes since a date, continuing after a given page id,
 * saves it, and emits the page so the caller can request the next one. Failed attempts are logged
 * and retried according to the sync back-off configuration.
 */
package ch.beekeeper.features.chat.workers.sync.usecases.syncv2

import ch.beekeeper.features.chat.data.repositories.InboxRepository
import ch.beekeeper.features.chat.extensions.SyncTag
import ch.beekeeper.features.chat.usecases.inbox.SaveInboxUseCase
import ch.beekeeper.features.chat.workers.sync.SyncBackOffConfiguration
import ch.beekeeper.features.chat.xmpp.dto.InboxPage
import ch.beekeeper.sdk.core.usecases.SingleParamsUseCase
import ch.beekeeper.sdk.core.utils.DateUtil
import ch.beekeeper.sdk.core.utils.extensions.logError
import ch.beekeeper.sdk.core.utils.withBackOff

import io.reactivex.Single

import java.util.Date

import javax.inject.Inject

class FetchAndStoreInboxPageUseCase @Inject constructor(
    private val inboxRepository: InboxRepository,
    val saveInboxUseCase: SaveInboxUseCase,
    private val syncBackOffConfiguration: SyncBackOffConfiguration,
) : SingleParamsUseCase<FetchAndStoreInboxPageUseCase.Params, InboxPage>() {

    /**
     * The defer makes each resubscription from the back-off call the repository again instead of
     * reusing one source.
     */
    override fun buildUseCase(params: Params): Single<InboxPage> = Single.defer {
        inboxRepository.fetchInboxChangesSinceByPage(params.archive, params.since, params.previousPageId)
            .flatMap { inboxPage ->
                // Store the fetched page, then pass it on for further paging
                saveInboxUseCase(SaveInboxUseCase.Params(inboxPage, params.archive))
                    .toSingleDefault(inboxPage)
            }
    }
        .doOnError { logError(SyncTag, "Failed to fetch ${if (params.archive) "archive" else "inbox"} items. Error: $it") }
        .withBackOff(syncBackOffConfiguration)

    /**
     * Defaults describe a first page: no previous page id, changes since DateUtil.BASE_DATE.
     */
    data class Params(
        val archive: Boolean,
        val previousPageId: String? = null,
        val since: Date = DateUtil.BASE_DATE
    )
}
