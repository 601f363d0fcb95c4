package ch.beekeeper.sdk.core.client.v2.dto

/**
 * The names of the operations that the server allows on the object that holds this.
 */
data class HATEOASOperations(
    val operations: List<String>? = null,
)
