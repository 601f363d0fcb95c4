/*
 * Describes one profile field and its value; every property has a default, so partial data still
 * builds an instance.
 */
package ch.beekeeper.sdk.core.domains.profiles.models

data class ProfileField(
    val key: String = "",
    val label: String = "",
    val type: String = "",
    val isRequired: Boolean = false,
    val visibility: String = "",
    val isEditable: Boolean = false,
    val options: List<DropdownOption> = emptyList(),
    val value: String? = "",
    val boolValue: Boolean = false
)
