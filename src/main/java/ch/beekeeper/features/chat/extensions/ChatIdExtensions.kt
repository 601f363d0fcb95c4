package ch.beekeeper.features.chat.extensions

import android.net.Uri
import ch.beekeeper.features.chat.xmpp.JIDTranslator
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.features.chat.xmpp.dto.JID

fun JID.toChatId(jidTranslator: JIDTranslator): ChatId = jidTranslator.getChatId(this)

fun ChatId.toJid(jidTranslator: JIDTranslator): JID = jidTranslator.getJID(this)

fun Collection<ChatId>.toJIDs(jidTranslator: JIDTranslator): Collection<JID> = map { it.toJid(jidTranslator) }

/**
 * The app's link to the chat, such as "/chats/user/42"; pushes for the chat carry the same path.
 */
val ChatId.url: Uri
    get() = Uri.parse("/chats/$this")
