/*
 * Converts a ChatType into the conversation type of each tracked event by enum name, so one chat
 * type can be sent with any of these events. Each call uses valueOf, which throws
 * IllegalArgumentException when an event's enum lacks a constant of that name. Adding a ChatType
 * value therefore needs a matching constant in every event enum.
 */
package ch.beekeeper.features.chat.data.mappers

import ch.beekeeper.features.chat.data.models.ChatType
import ly.iterative.itly.ChatMentionClicked
import ly.iterative.itly.ChatMentionSent
import ly.iterative.itly.ChatMessageContextMenuOpened
import ly.iterative.itly.ChatMessageDeleted
import ly.iterative.itly.ChatMessageMessageReceiptsOpened
import ly.iterative.itly.ChatMessageSent
import ly.iterative.itly.ChatMessageToTaskClicked
import ly.iterative.itly.ChatMessageTranslated
import ly.iterative.itly.ChatMessageTranslationHidden
import ly.iterative.itly.ChatOpened

// Each tracked event has its own ConversationType enum, with the same names as ChatType.

fun ChatType.toChatOpenedConversationType() = ChatOpened.ConversationType.valueOf(name)

/**
 * Same name lookup as the chat-opened mapping; for example, GROUP maps to
 * ChatMessageSent.ConversationType.GROUP.
 */
fun ChatType.toChatMessageSentConversationType() = ChatMessageSent.ConversationType.valueOf(name)

fun ChatType.toChatMessageContextMenuOpenedConversationType() = ChatMessageContextMenuOpened.ConversationType.valueOf(name)

fun ChatType.toChatMessageMessageReceiptsOpenedConversationType() = ChatMessageMessageReceiptsOpened.ConversationType.valueOf(name)

fun ChatType.toChatMessageDeletedConversationType() = ChatMessageDeleted.ConversationType.valueOf(name)

fun ChatType.toChatMessageToTaskClickedConversationType() = ChatMessageToTaskClicked.ConversationType.valueOf(name)

fun ChatType.toChatMessageTranslatedConversationType() = ChatMessageTranslated.ConversationType.valueOf(name)

fun ChatType.toChatMessageTranslationHiddenConversationType() = ChatMessageTranslationHidden.ConversationType.valueOf(name)

/**
 * Like the others, this fails at call time, not at build time, if the mention event's enum lacks
 * the name.
 */
fun ChatType.toChatMentionSentConversationType() = ChatMentionSent.ConversationType.valueOf(name)

fun ChatType.toChatMentionClickedConversationType() = ChatMentionClicked.ConversationType.valueOf(name)
