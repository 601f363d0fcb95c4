package ch.beekeeper.features.chat.data

import ch.beekeeper.sdk.core.database.RealmType

/**
 * The chat realms: [MAIN] holds chats and their messages, [TEMPORARY_MESSAGES] pages of messages
 * kept only while the app runs, [DETACHED_MESSAGES] copies of messages that others refer to.
 */
enum class ChatsRealmType(
    override val databaseFileName: String,
    override val inMemory: Boolean,
) : RealmType {
    MAIN("chats", false),
    TEMPORARY_MESSAGES("chats-temporary", true),
    DETACHED_MESSAGES("chats-detached", false),
}
