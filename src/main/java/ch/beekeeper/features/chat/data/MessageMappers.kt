/*
 * Maps XMPP message DTOs to chat message database rows, one row per DTO in the collection's
 * iteration order, translating each message's chat and sender JIDs into chat and user ids.
 */
package ch.beekeeper.features.chat.data

import ch.beekeeper.features.chat.data.dbmodels.ChatMessageRealmModel
import ch.beekeeper.features.chat.data.models.MessageId
import ch.beekeeper.features.chat.data.models.Reply
import ch.beekeeper.features.chat.xmpp.JIDTranslator
import ch.beekeeper.features.chat.xmpp.dto.MessageDTO
import ch.beekeeper.sdk.core.domains.files.dbmodels.FileAttachmentRealmModel
import ch.beekeeper.sdk.core.utils.gson.GsonUtil

/**
 * The reply and the mentions travel as the JSON of [Reply] and of the mentions model; the attachment as the
 * upload's file JSON.
 */
fun Collection<MessageDTO>.toRealmModels(jidTranslator: JIDTranslator): List<ChatMessageRealmModel> =
    map { message ->
        val chatId = jidTranslator.getChatId(message.chat)
        // The row's message id combines the resolved chat id with the stanza id, so one stanza id
        // in two chats gives two distinct ids. A null attachment, reply or mentions value stays
        // null, only the stanza id of the parsed reply is kept, and the receipt state is stored as
        // its name.
        ChatMessageRealmModel(
            serializedMessageId = MessageId(chatId, message.stanzaId).toString(),
            serializedChatId = chatId.toString(),
            stanzaId = message.stanzaId,
            senderUserId = jidTranslator.getUserId(message.sender),
            created = message.created,
            body = message.body,
            attachment = message.attachment?.let { GsonUtil.gson.fromJson(it.payload, FileAttachmentRealmModel::class.java) },
            replyStanzaId = message.reply?.let { GsonUtil.gson.fromJson(it, Reply::class.java) }?.stanzaId,
            isDeleted = message.isDeleted,
            readMarker = message.isMarkedAsRead,
            receiptState = message.receiptState.name,
            serializedMentions = message.mentions?.toString(),
        )
    }
