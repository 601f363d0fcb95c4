/*
 * Realm implementation of group chat storage on the main chat realm. Reads delegate to
 * GroupChatQueries through BaseDAO's query helpers. Each write runs inside one commitTransaction
 * block, so a chat and its members are deleted together and a member list is replaced in a single
 * transaction.
 */
package ch.beekeeper.features.chat.data.daos

import ch.beekeeper.features.chat.data.ChatsRealmType
import ch.beekeeper.features.chat.data.dbmodels.GroupChatMemberRealmModel
import ch.beekeeper.features.chat.data.dbmodels.GroupChatRealmModel
import ch.beekeeper.features.chat.data.queries.GroupChatQueries
import ch.beekeeper.sdk.core.database.BaseDAO
import ch.beekeeper.sdk.core.database.RealmFactory
import ch.beekeeper.sdk.core.database.RealmTransactionHandler
import ch.beekeeper.sdk.core.database.RealmType
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

internal class GroupChatDAOImpl(
    realmFactory: RealmFactory,
    realmTransactionHandler: RealmTransactionHandler,
    schedulerProvider: SchedulerProvider,
) : BaseDAO(realmFactory, realmTransactionHandler, schedulerProvider), GroupChatDAO {

    override val defaultRealmType: RealmType
        get() = ChatsRealmType.MAIN

    override fun getGroupChat(groupChatId: String): Single<GroupChatRealmModel> =
        queryItem { GroupChatQueries.getGroupChat(it, groupChatId) }

    override fun getGroupChats(groupChatIds: Collection<String>): Single<List<GroupChatRealmModel>> =
        queryList { GroupChatQueries.getGroupChats(it, groupChatIds) }

    override fun getObservableGroupChats(groupChatIds: Collection<String>): Observable<List<GroupChatRealmModel>> =
        queryListWithLiveUpdating { GroupChatQueries.getGroupChats(it, groupChatIds) }

    override fun getGroupChatsByTitle(titleFilter: String): Single<List<GroupChatRealmModel>> =
        queryList { GroupChatQueries.getGroupChatsByTitle(it, titleFilter) }

    override fun storeGroupChats(groupChats: List<GroupChatRealmModel>): Completable =
        commitTransaction(defaultRealmType) { realm ->
            groupChats.forEach {
                // Title normalization and the cache timestamp are set on each model before
                // copying, so the stored row carries both.
                it.normalizeTitle()
                it.updateCacheTimestamp()
                // copyToRealmOrUpdate overwrites a row with the same primary key instead of adding
                // a second one.
                realm.copyToRealmOrUpdate(it)
            }
        }

    override fun deleteGroupChat(groupChatId: String): Completable =
        commitTransaction(defaultRealmType) { realm ->
            GroupChatQueries.getGroupChat(realm, groupChatId).findAll().deleteAllFromRealm()
            // The chat's member rows are deleted in the same transaction as the chat.
            GroupChatQueries.getGroupChatMembers(realm, groupChatId).findAll().deleteAllFromRealm()
        }

    override fun getObservableGroupChatMembers(groupChatId: String): Observable<List<GroupChatMemberRealmModel>> =
        queryListWithLiveUpdating { GroupChatQueries.getGroupChatMembers(it, groupChatId) }

    override fun getGroupChatMembers(groupChatId: String): Single<List<GroupChatMemberRealmModel>> =
        queryList { GroupChatQueries.getGroupChatMembers(it, groupChatId) }

    override fun replaceGroupChatMembers(groupChatId: String, members: List<GroupChatMemberRealmModel>): Completable =
        commitTransaction(defaultRealmType) { realm ->
            GroupChatQueries.getGroupChatMembers(realm, groupChatId).findAll().deleteAllFromRealm()
            // Old members are deleted first, so a member absent from the new list is gone
            // afterwards, and an empty list leaves the chat with no members.
            members.forEach {
                it.groupChatId = groupChatId
                // The chat id and row id of each member are overwritten: user u1 in chat g7 gets
                // id g7/u1, so the same user listed twice ends up as one row.
                it.id = "$groupChatId/${it.userId}"
                realm.copyToRealmOrUpdate(it)
            }
        }
}
