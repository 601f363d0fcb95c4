/*
 * Maps inbox data between the connection's DTOs, the domain InboxItem and its Realm row. Server
 * pages and DTO lists become domain items through a JIDTranslator, which turns addresses into chat
 * and user ids. Stored rows map to domain items field by field, and domain items go back to rows
 * tagged with a session id.
 */
package ch.beekeeper.features.chat.data.mappers

import ch.beekeeper.features.chat.data.dbmodels.InboxItemRealmModel
import ch.beekeeper.features.chat.data.models.InboxItem
import ch.beekeeper.features.chat.xmpp.JIDTranslator
import ch.beekeeper.features.chat.xmpp.dto.InboxItemDTO
import ch.beekeeper.features.chat.xmpp.dto.InboxPage
import ch.beekeeper.features.chat.xmpp.dto.InboxPageDTO

/**
 * The page's last id becomes the cursor for the next page, and isLast is the negation of hasMore.
 */
fun InboxPageDTO.toDomainModel(archive: Boolean, jidTranslator: JIDTranslator): InboxPage =
    InboxPage(
        inboxItems = items.toDomainModels(archive, jidTranslator),
        nextPage = lastId,
        isLast = !hasMore,
    )

/**
 * The last message becomes the snippet; the items belong to the archive or the inbox as asked.
 */
fun List<InboxItemDTO>.toDomainModels(archive: Boolean, jidTranslator: JIDTranslator): List<InboxItem> =
    map { item ->
        InboxItem(
            chatId = jidTranslator.getChatId(item.chat),
            isArchived = archive,
            mutedUntil = item.mutedUntil,
            unreadMessageCount = item.unreadMessageCount,
            updated = item.lastMessage.created,
            snippet = item.lastMessage.body,
            snippetStanzaId = item.lastMessage.stanzaId,
            snippetSenderUserId = jidTranslator.getUserId(item.lastMessage.sender),
            snippetIsDeleted = item.lastMessage.isDeleted,
        )
    }

/**
 * A null row gives null, which the list mapping below drops.
 */
fun InboxItemRealmModel?.toDomainModel(): InboxItem? = this?.let {
    // Copies every field, including hasDirtyMetadata, which the DTO mapping above leaves at its
    // default of false.
    InboxItem(
        chatId = chatId,
        isArchived = isArchived,
        mutedUntil = mutedUntil,
        unreadMessageCount = unreadMessageCount,
        updated = updated,
        snippet = snippet,
        snippetStanzaId = snippetStanzaId,
        snippetSenderUserId = snippetSenderUserId,
        snippetIsDeleted = snippetIsDeleted,
        hasDirtyMetadata = hasDirtyMetadata,
    )
}

fun List<InboxItemRealmModel>.toDomainModels(): List<InboxItem> = mapNotNull { it.toDomainModel() }

/**
 * Every row gets the same session id, and the chat id is stored in its string form.
 */
fun List<InboxItem>.toDbModels(sessionId: String): List<InboxItemRealmModel> = map {
    InboxItemRealmModel(
        serializedChatId = it.chatId.toString(),
        isArchived = it.isArchived,
        mutedUntil = it.mutedUntil,
        unreadMessageCount = it.unreadMessageCount,
        updated = it.updated,
        snippet = it.snippet,
        snippetStanzaId = it.snippetStanzaId,
        snippetSenderUserId = it.snippetSenderUserId,
        snippetIsDeleted = it.snippetIsDeleted,
        hasDirtyMetadata = it.hasDirtyMetadata,
        sessionId = sessionId,
    )
}
