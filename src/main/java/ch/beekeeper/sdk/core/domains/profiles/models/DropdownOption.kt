package ch.beekeeper.sdk.core.domains.profiles.models

/**
 * One choice of a profile field of the dropdown type.
 */
data class DropdownOption(
    val key: String = "",
    val value: String = "",
)
