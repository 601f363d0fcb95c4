/*
 * Builds unexecuted Realm queries over group chats and their members for callers to run. Each
 * condition is chained onto one query, and Realm joins chained conditions with AND, so every added
 * filter narrows the result.
 */
package ch.beekeeper.features.chat.data.queries

import ch.beekeeper.features.chat.data.dbmodels.GroupChatMemberRealmModel
import ch.beekeeper.features.chat.data.dbmodels.GroupChatRealmModel
import ch.beekeeper.sdk.core.utils.extensions.stripDiacritics
import io.realm.Case
import io.realm.Realm
import io.realm.RealmQuery

object GroupChatQueries {

    fun getGroupChat(realm: Realm, groupChatId: String): RealmQuery<GroupChatRealmModel> {
        return realm
            .where(GroupChatRealmModel::class.java)
            .equalTo("id", groupChatId)
    }

    fun getGroupChats(
        realm: Realm,
        groupChatIds: Collection<String>
    ): RealmQuery<GroupChatRealmModel> {
        return realm
            .where(GroupChatRealmModel::class.java)
            .`in`("id", groupChatIds.toTypedArray())
    }

    fun getGroupChatsByTitle(realm: Realm, titleFilter: String): RealmQuery<GroupChatRealmModel> {
        // Every space-separated term has to appear in the normalized title
        val titleTerms = titleFilter.stripDiacritics().split(Regex(" ")).toSet()
        // The fold starts from an unfiltered query, and each distinct term adds one
        // case-insensitive contains condition. For "Café team" the terms are "Cafe" and "team",
        // and a title must contain both.
        return titleTerms.fold(realm.where(GroupChatRealmModel::class.java)) { query, term ->
            query.contains("normalizedTitle", term, Case.INSENSITIVE)
        }
    }

    fun getGroupChatMembers(
        realm: Realm,
        groupChatId: String,
        userId: String? = null
    ): RealmQuery<GroupChatMemberRealmModel> {
        val query = realm
            .where(GroupChatMemberRealmModel::class.java)
            .equalTo("groupChatId", groupChatId)

        // Without a userId, every member row of the group matches; with one, only that user's rows
        // in the group match.
        if (userId != null) {
            query.equalTo("userId", userId)
        }

        return query
    }
}
