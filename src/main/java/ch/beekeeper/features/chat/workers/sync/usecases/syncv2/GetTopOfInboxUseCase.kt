/*
 * Loads the top of the inbox or archive, capped at a fixed number of items.
 */
package ch.beekeeper.features.chat.workers.sync.usecases.syncv2

import ch.beekeeper.features.chat.data.models.InboxItem
import ch.beekeeper.features.chat.data.repositories.InboxRepository
import ch.beekeeper.sdk.core.usecases.SingleParamsUseCase
import io.reactivex.Single
import javax.inject.Inject

class GetTopOfInboxUseCase @Inject constructor(
    private val inboxRepository: InboxRepository,
) : SingleParamsUseCase<GetTopOfInboxUseCase.Params, List<InboxItem>>() {

    override fun buildUseCase(params: Params): Single<List<InboxItem>> {
        return inboxRepository.getInboxItems(params.archive, TOP_OF_INBOX_ITEM_COUNT)
    }

    /**
     * archive set to true reads archived items instead of the regular inbox.
     */
    data class Params(
        val archive: Boolean = false
    )

    companion object {
        /**
         * Limit passed to the repository, so at most this many items are requested.
         */
        private const val TOP_OF_INBOX_ITEM_COUNT = 30
    }
}
