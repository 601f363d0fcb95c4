/*
 * Group chat data for the app: reads come straight from GroupChatDAO, while changes go to the
 * group chat service first and then refresh the local store from its answer. Creating a chat
 * stores the returned chat and then fetches its members. Member changes drop the service reply and
 * fetch the whole member list again. The exception is removing the current user, which deletes the
 * local chat instead.
 */
package ch.beekeeper.features.chat.data.repositories

import ch.beekeeper.features.chat.data.daos.GroupChatDAO
import ch.beekeeper.features.chat.data.daos.InboxDAO
import ch.beekeeper.features.chat.data.dbmodels.GroupChatMemberRealmModel
import ch.beekeeper.features.chat.data.dbmodels.GroupChatRealmModel
import ch.beekeeper.features.chat.data.services.GroupChatService.GroupChatUpdate
import ch.beekeeper.features.chat.data.services.GroupChatServiceProvider
import ch.beekeeper.sdk.core.domains.config.ConfigDAO
import ch.beekeeper.sdk.core.utils.Clock
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class GroupChatRepository @Inject constructor(
    private val groupChatDAO: GroupChatDAO,
    private val groupChatService: GroupChatServiceProvider,
    private val configDAO: ConfigDAO,
    private val inboxDAO: InboxDAO,
    private val clock: Clock,
) {

    /**
     * Errors when the group chat is not stored.
     */
    fun getGroupChat(groupChatId: String): Single<GroupChatRealmModel> = groupChatDAO.getGroupChat(groupChatId)

    fun getGroupChats(groupChatIds: Collection<String>): Single<List<GroupChatRealmModel>> = groupChatDAO.getGroupChats(groupChatIds)

    fun getGroupChatsByTitle(titleFilter: String): Single<List<GroupChatRealmModel>> = groupChatDAO.getGroupChatsByTitle(titleFilter)

    fun getObservableGroupChats(groupChatIds: Collection<String>): Observable<List<GroupChatRealmModel>> =
        groupChatDAO.getObservableGroupChats(groupChatIds)

    /**
     * Nothing is stored until the fetch succeeds; a failed fetch fails the Completable and leaves
     * the store as it was.
     */
    fun fetchAndStoreGroupChats(groupChatIds: Set<String>): Completable =
        groupChatService.fetchGroupChats(groupChatIds).flatMapCompletable(groupChatDAO::storeGroupChats)

    /**
     * Deletes only the local copy; the service is not called.
     */
    fun deleteGroupChat(groupChatId: String): Completable = groupChatDAO.deleteGroupChat(groupChatId)

    /**
     * Reads only the store; nothing here triggers a fetch.
     */
    fun getObservableGroupChatMembers(groupChatId: String): Observable<List<GroupChatMemberRealmModel>> =
        groupChatDAO.getObservableGroupChatMembers(groupChatId)

    fun getGroupChatMembers(groupChatId: String): Single<List<GroupChatMemberRealmModel>> = groupChatDAO.getGroupChatMembers(groupChatId)

    /**
     * The fetched list is passed whole to replaceGroupChatMembers for this chat id; a failed fetch
     * stores nothing.
     */
    fun fetchAndStoreGroupChatMembers(groupChatId: String): Completable =
        groupChatService.fetchGroupChatMembers(groupChatId).flatMapCompletable { groupChatDAO.replaceGroupChatMembers(groupChatId, it) }

    /**
     * Creates the chat with the given members (the creator is added by the server) and stores it.
     */
    fun createGroupChat(title: String, userIds: List<String>, avatarFileId: String?): Single<GroupChatRealmModel> =
        groupChatService.createGroupChat(GroupChatUpdate(title = title, avatarFileId = avatarFileId, userIds = userIds))
            .flatMap { groupChat -> groupChatDAO.storeGroupChats(listOf(groupChat)).andThen(fetchAndStoreGroupChatMembers(groupChat.id)).toSingleDefault(groupChat) }

    /**
     * Changes the given fields of the chat; fields left null stay as they are.
     */
    fun editGroupChat(groupChatId: String, title: String? = null, description: String? = null, avatarFileId: String? = null): Completable =
        groupChatService.updateGroupChat(groupChatId, GroupChatUpdate(title = title, description = description, avatarFileId = avatarFileId))
            .flatMapCompletable { groupChatDAO.storeGroupChats(listOf(it)) }

    /**
     * The service's reply is ignored, and the member list is fetched again after the add succeeds,
     * so a failed add leaves the stored members untouched.
     */
    fun addGroupChatMembers(groupChatId: String, userIds: List<String>): Completable =
        groupChatService.addGroupChatMembers(groupChatId, userIds).ignoreElement().andThen(fetchAndStoreGroupChatMembers(groupChatId))

    /**
     * Same refetch pattern as adding members: the stored admin flag changes only through the
     * refreshed list.
     */
    fun editGroupChatMember(groupChatId: String, userId: String, isAdmin: Boolean): Completable =
        groupChatService.updateGroupChatMember(groupChatId, userId, isAdmin).ignoreElement().andThen(fetchAndStoreGroupChatMembers(groupChatId))

    /**
     * Removing the current user leaves the chat: it is then deleted from the device.
     */
    fun removeGroupChatMember(groupChatId: String, userId: String, isCurrentUser: Boolean): Completable =
        groupChatService.removeGroupChatMember(groupChatId, userId).ignoreElement().andThen(
            if (isCurrentUser) groupChatDAO.deleteGroupChat(groupChatId) else fetchAndStoreGroupChatMembers(groupChatId),
        )
}
