package ch.beekeeper.sdk.core.utils.models

/**
 * An item that lists tell apart by its id.
 */
interface Identifiable {
    val id: String
}
