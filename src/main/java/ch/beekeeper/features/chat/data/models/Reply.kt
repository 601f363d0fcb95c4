package ch.beekeeper.features.chat.data.models

/**
 * The message that a message answers, by its stanza id.
 */
data class Reply(val stanzaId: String)
