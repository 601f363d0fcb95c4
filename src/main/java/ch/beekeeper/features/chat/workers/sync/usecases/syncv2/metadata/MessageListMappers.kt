package ch.beekeeper.features.chat.workers.sync.usecases.syncv2.metadata

import ch.beekeeper.features.chat.data.dbmodels.ChatMessageRealmModel

/**
 * The results of a zip over message queries, each a list of messages.
 */
@Suppress("UNCHECKED_CAST")
fun Array<Any>.toMessageLists(): List<List<ChatMessageRealmModel>> = map { it as List<ChatMessageRealmModel> }

/**
 * The users of the chats and the senders of their messages.
 */
fun List<List<ChatMessageRealmModel>>.toProfileIds(userIds: Set<String>): Set<String> =
    userIds + flatten().mapNotNull { it.senderUserId }
