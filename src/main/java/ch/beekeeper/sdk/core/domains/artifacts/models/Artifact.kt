package ch.beekeeper.sdk.core.domains.artifacts.models

/**
 * What an artifact link stands for: its kind and the address that opens it.
 */
data class Artifact(
    val id: String = "",
    val type: String = "",
    val url: String = "",
)
