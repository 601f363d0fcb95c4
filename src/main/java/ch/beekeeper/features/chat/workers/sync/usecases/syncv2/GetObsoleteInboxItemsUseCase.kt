/*
 * Finds inbox items whose chat data needs refetching by loading every inbox item once, then
 * running three checks on that list and the dirty-item store in parallel. One check finds items
 * whose group chat has no stored metadata, one finds items whose user has no cached profile, and
 * one takes items the inbox repository marks as dirty. Single.zip waits for all three and fails as
 * a whole if any one fails.
 */
package ch.beekeeper.features.chat.workers.sync.usecases.syncv2

import ch.beekeeper.features.chat.data.models.InboxItem
import ch.beekeeper.features.chat.data.models.getGroupChatIds
import ch.beekeeper.features.chat.data.models.getUserIds
import ch.beekeeper.features.chat.data.repositories.GroupChatRepository
import ch.beekeeper.features.chat.data.repositories.InboxRepository
import ch.beekeeper.features.chat.extensions.SyncTag
import ch.beekeeper.sdk.core.domains.profiles.ProfileRepository
import ch.beekeeper.sdk.core.usecases.UseCase
import ch.beekeeper.sdk.core.utils.extensions.logDebug
import io.reactivex.Single
import javax.inject.Inject

class GetObsoleteInboxItemsUseCase @Inject constructor(
    private val inboxRepository: InboxRepository,
    private val groupChatRepository: GroupChatRepository,
    private val profileRepository: ProfileRepository,
) : UseCase<Single<Set<InboxItem>>>() {

    /**
     * The three sets are joined by set union, so an item caught by several checks is counted once
     * (by InboxItem equality) in the logged size.
     */
    override fun buildUseCase(): Single<Set<InboxItem>> {
        return inboxRepository.getInboxItems()
            .flatMap { allInboxItems ->
                Single.zip(
                    getGroupChatsWithoutMetadata(allInboxItems),
                    getChatsWithoutCachedProfiles(allInboxItems),
                    getDirtyInboxItems(),
                ) { groupChats, profiles, dirtyItems -> groupChats + profiles + dirtyItems }
            }
            .doOnSuccess { obsoleteItems -> logDebug(SyncTag, "Found ${obsoleteItems.size} inbox items with missing or obsolete metadata/profiles.") }
    }

    private fun getGroupChatsWithoutMetadata(inboxItems: List<InboxItem>): Single<Set<InboxItem>> {
        val allGroupChatIds = inboxItems.getGroupChatIds()
        // Example: inbox group chat ids {a, b, c} and stored chats for a and c leave {b}, so only
        // items whose groupChatId is b are returned.
        return groupChatRepository.getGroupChats(allGroupChatIds)
            .map { groupChats -> groupChats.map { it.id }.toSet() }
            .map { groupChatsFromInbox -> allGroupChatIds - groupChatsFromInbox }
            .map { groupChatIdsWithNoMetadata -> inboxItems.filter { it.groupChatId in groupChatIdsWithNoMetadata }.toSet() }
            .doOnSuccess { missing -> logDebug(SyncTag, "Found ${missing.size} group chats without metadata.") }
    }

    private fun getChatsWithoutCachedProfiles(inboxItems: List<InboxItem>): Single<Set<InboxItem>> {
        // Same difference as for group chats: user ids from the inbox minus user ids that have a
        // cached simple profile give the items to refetch.
        val allUserIdsFromInbox = inboxItems.getUserIds()
        return profileRepository.getSimpleProfiles(allUserIdsFromInbox)
            .map { profiles -> profiles.map { it.userId }.toSet() }
            .map { cachedProfiles -> allUserIdsFromInbox - cachedProfiles }
            .map { userIdsWithNoProfile -> inboxItems.filter { it.userId in userIdsWithNoProfile }.toSet() }
            .doOnSuccess { missing -> logDebug(SyncTag, "Found ${missing.size} inbox items without cached profiles.") }
    }

    /**
     * Dirty items are taken as the repository reports them, with no cross-check against the full
     * inbox list.
     */
    private fun getDirtyInboxItems(): Single<Set<InboxItem>> {
        return inboxRepository.getDirtyInboxItems()
            .map { dirtyItems -> dirtyItems.toSet() }
            .doOnSuccess { dirtyArchiveItems -> logDebug(SyncTag, "Found ${dirtyArchiveItems.size} inbox items with obsolete metadata.") }
    }
}
