/*
 * Runs the metadata stage of sync for a set of inbox items. Group chat metadata and members are
 * fetched first, then chat profiles, one after the other. Last, the dirty flag of every item's
 * chat is reset in InboxRepository.
 */
package ch.beekeeper.features.chat.workers.sync.usecases.syncv2.metadata

import ch.beekeeper.features.chat.data.models.InboxItem
import ch.beekeeper.features.chat.data.repositories.InboxRepository
import ch.beekeeper.sdk.core.usecases.CompletableParamsUseCase
import io.reactivex.Completable
import javax.inject.Inject

class FetchMetadataUseCase @Inject constructor(
    private val fetchGroupChatMetadataUseCase: FetchGroupChatMetadataUseCase,
    private val fetchChatProfilesUseCase: FetchChatProfilesUseCase,
    private val inboxRepository: InboxRepository
) : CompletableParamsUseCase<FetchMetadataUseCase.Params>() {

    override fun buildUseCase(params: Params): Completable {
        // concatArray stops at the first error, so the dirty flags are reset only when both
        // fetches succeed.
        return Completable.concatArray(
            fetchGroupChatMetadataUseCase.invoke(
                FetchGroupChatMetadataUseCase.Params(items = params.items)
            ),
            fetchChatProfilesUseCase.invoke(
                FetchChatProfilesUseCase.Params(items = params.items)
            )
        ).andThen(
            Completable.defer {
                // Deferred so the repository is called only after both fetches complete; the ids
                // come from all items, not just group chats.
                inboxRepository.resetDirtyFlag(params.items.map { it.chatId }.toSet())
            }
        )
    }

    data class Params(val items: Set<InboxItem>)
}
