package ch.beekeeper.sdk.core.database.model

/**
 * Stored data that is current for as long as the session that stored it lasts.
 */
interface SessionUpdatable {
    val sessionId: String?
}
