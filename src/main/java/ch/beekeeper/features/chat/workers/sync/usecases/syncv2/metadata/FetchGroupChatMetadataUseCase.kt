/*
 * Refreshes group chat data for the group chats in a set of inbox items. Only items flagged as
 * group chats that carry a non-null group chat id are used. Their metadata is fetched and stored
 * through GroupChatRepository under the sync back-off configuration. After that completes, the
 * members of each chat are fetched through FetchAndStoreGroupChatMembersUseCase. Each step logs
 * its duration.
 */
package ch.beekeeper.features.chat.workers.sync.usecases.syncv2.metadata

import ch.beekeeper.features.chat.data.models.InboxItem
import ch.beekeeper.features.chat.data.repositories.GroupChatRepository
import ch.beekeeper.features.chat.extensions.SyncTag
import ch.beekeeper.features.chat.ui.chatdetails.usecases.FetchAndStoreGroupChatMembersUseCase
import ch.beekeeper.features.chat.workers.sync.SyncBackOffConfiguration
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.sdk.core.usecases.CompletableParamsUseCase
import ch.beekeeper.sdk.core.utils.withBackOff
import ch.beekeeper.sdk.core.utils.extensions.logDebug
import ch.beekeeper.sdk.core.utils.extensions.measureDuration
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

class FetchGroupChatMetadataUseCase @Inject constructor(
    private val groupChatRepository: GroupChatRepository,
    private val fetchAndStoreGroupChatMembersUseCase: FetchAndStoreGroupChatMembersUseCase,
    private val syncBackOffConfiguration: SyncBackOffConfiguration
) : CompletableParamsUseCase<FetchGroupChatMetadataUseCase.Params>() {

    override fun buildUseCase(params: Params): Completable {
        // Converting to a set collapses repeated ids, so two group chat items that share id g1
        // plus one direct chat yield the single id {g1}.
        val groupChatIds = params.items
            .filter { it.isGroupChat }
            .mapNotNull { it.groupChatId }
            .toSet()
        // With no group chats left, neither repository nor member use case is called.
        if (groupChatIds.isEmpty()) {
            return Completable.complete()
        }

        // The member fetch is subscribed only after the metadata step completes, so a metadata
        // error that survives the back-off skips the members entirely.
        return fetchGroupChatMetadata(groupChatIds)
            .andThen(fetchGroupChatMembers(groupChatIds))
    }

    private fun fetchGroupChatMetadata(groupChatIds: Set<String>): Completable {
        // Deferred so that each subscription, including one repeated by the back-off, calls the
        // repository again.
        return Completable.defer { groupChatRepository.fetchAndStoreGroupChats(groupChatIds) }
            .doOnError { logDebug(SyncTag, "Failed to fetch metadata for group chats: ${groupChatIds.size}. Error: $it") }
            .withBackOff(syncBackOffConfiguration)
            .measureDuration { duration -> logDebug(SyncTag, "[$duration] Fetched metadata for ${groupChatIds.size} group chats.") }
    }

    private fun fetchGroupChatMembers(groupChatIds: Set<String>): Completable {
        // flatMapCompletable runs the member fetches for all ids at once with no concurrency limit
        // and ends with the first error. This step has neither back-off nor an error log.
        return Observable.fromIterable(groupChatIds)
            .flatMapCompletable { id ->
                fetchAndStoreGroupChatMembersUseCase(
                    FetchAndStoreGroupChatMembersUseCase.Params(chatId = ChatId.GroupChatId(id))
                )
            }
            .measureDuration { duration -> logDebug(SyncTag, "[$duration] Fetched members for ${groupChatIds.size} group chats.") }
    }

    data class Params(val items: Set<InboxItem>)
}
