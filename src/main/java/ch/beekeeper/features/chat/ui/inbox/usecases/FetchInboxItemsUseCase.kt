package ch.beekeeper.features.chat.ui.inbox.usecases

import ch.beekeeper.features.chat.data.repositories.InboxRepository
import ch.beekeeper.features.chat.usecases.inbox.SaveInboxUseCase
import ch.beekeeper.features.chat.workers.sync.LoadingInboxMonitor
import ch.beekeeper.features.chat.xmpp.dto.InboxPage
import ch.beekeeper.sdk.core.usecases.CompletableParamsUseCase
import io.reactivex.Completable
import java.util.Date

/**
 * Fetches a page of the inbox, or the archive, from the chat server and stores it: the first page
 * replaces the stored list, a page [Params.before] a date is added to it. The loading monitor
 * reports the fetch while it runs.
 */
abstract class FetchInboxItemsUseCase(
    private val inboxRepository: InboxRepository,
    private val saveInboxUseCase: SaveInboxUseCase,
    private val loadingInboxMonitor: LoadingInboxMonitor,
    private val archive: Boolean,
) : CompletableParamsUseCase<FetchInboxItemsUseCase.Params>() {

    override fun buildUseCase(params: Params): Completable =
        inboxRepository.fetchInbox(archive, params.limit, params.before)
            .flatMapCompletable { items ->
                val page = InboxPage(items, "", items.size < params.limit)
                saveInboxUseCase(SaveInboxUseCase.Params(page, archive, replace = params.before == null))
            }
            .compose(loadingInboxMonitor.loadingTransformer(archive))

    data class Params(val before: Date? = null, val limit: Int = PAGE_SIZE)

    companion object {
        const val PAGE_SIZE = 50
    }
}
