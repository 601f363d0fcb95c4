package ch.beekeeper.features.chat.data.services

import ch.beekeeper.features.chat.data.dbmodels.GroupChatMemberRealmModel
import ch.beekeeper.features.chat.data.dbmodels.GroupChatRealmModel
import ch.beekeeper.sdk.core.client.v2.BeekeeperClient
import ch.beekeeper.sdk.core.client.v2.APIManager
import ch.beekeeper.sdk.core.client.v2.services.BaseServiceProvider
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import io.reactivex.Single
import javax.inject.Inject

class GroupChatServiceProvider @Inject constructor(
    apiManager: APIManager,
    client: BeekeeperClient,
    private val schedulerProvider: SchedulerProvider,
) : BaseServiceProvider<GroupChatService>(apiManager, client, GroupChatService::class.java) {

    fun fetchGroupChats(groupChatIds: Set<String>): Single<List<GroupChatRealmModel>> =
        callInChunks(groupChatIds, CHUNK_SIZE) { service.getGroupChats(it.joinToString(",")) }
            .map { it.flatten() }
            .subscribeOn(schedulerProvider.io())

    fun fetchGroupChatMembers(groupChatId: String): Single<List<GroupChatMemberRealmModel>> =
        call(service.getGroupChatMembers(groupChatId)).subscribeOn(schedulerProvider.io())

    fun createGroupChat(groupChat: GroupChatService.GroupChatUpdate): Single<GroupChatRealmModel> =
        call(service.createGroupChat(groupChat)).subscribeOn(schedulerProvider.io())

    fun updateGroupChat(groupChatId: String, groupChat: GroupChatService.GroupChatUpdate): Single<GroupChatRealmModel> =
        call(service.updateGroupChat(groupChatId, groupChat)).subscribeOn(schedulerProvider.io())

    fun addGroupChatMembers(groupChatId: String, userIds: List<String>): Single<List<GroupChatMemberRealmModel>> =
        call(service.addGroupChatMembers(groupChatId, GroupChatService.MembersUpdate(userIds))).subscribeOn(schedulerProvider.io())

    fun updateGroupChatMember(groupChatId: String, userId: String, isAdmin: Boolean): Single<GroupChatMemberRealmModel> =
        call(service.updateGroupChatMember(groupChatId, userId, GroupChatService.MemberUpdate(isAdmin))).subscribeOn(schedulerProvider.io())

    fun removeGroupChatMember(groupChatId: String, userId: String): Single<Unit> =
        call(service.removeGroupChatMember(groupChatId, userId)).subscribeOn(schedulerProvider.io())

    private companion object {
        const val CHUNK_SIZE = 50
    }
}
