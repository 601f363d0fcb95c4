/*
 * Storage contract for group chats and their members, keyed by group chat id. Reads come as
 * Singles, live reads as Observables and writes as Completables. Deleting a chat also removes its
 * member rows.
 */
package ch.beekeeper.features.chat.data.daos

import ch.beekeeper.features.chat.data.dbmodels.GroupChatMemberRealmModel
import ch.beekeeper.features.chat.data.dbmodels.GroupChatRealmModel
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface GroupChatDAO {

    fun getGroupChat(groupChatId: String): Single<GroupChatRealmModel>

    fun getGroupChats(groupChatIds: Collection<String>): Single<List<GroupChatRealmModel>>

    fun getObservableGroupChats(groupChatIds: Collection<String>): Observable<List<GroupChatRealmModel>>

    fun getGroupChatsByTitle(titleFilter: String): Single<List<GroupChatRealmModel>>

    /**
     * Each stored chat gets a normalized title and a fresh cache timestamp before it is written.
     */
    fun storeGroupChats(groupChats: List<GroupChatRealmModel>): Completable

    fun deleteGroupChat(groupChatId: String): Completable

    fun getObservableGroupChatMembers(groupChatId: String): Observable<List<GroupChatMemberRealmModel>>

    fun getGroupChatMembers(groupChatId: String): Single<List<GroupChatMemberRealmModel>>

    /**
     * The stored members of the chat become exactly [members].
     */
    fun replaceGroupChatMembers(groupChatId: String, members: List<GroupChatMemberRealmModel>): Completable
}
