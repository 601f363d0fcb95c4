package ch.beekeeper.features.chat.ui.inbox.models

/**
 * A filter of the inbox list; the inbox shows the chats that pass every chosen filter.
 */
sealed interface InboxFilter

object Unread : InboxFilter

object GroupChats : InboxFilter

object OneOnOne : InboxFilter
