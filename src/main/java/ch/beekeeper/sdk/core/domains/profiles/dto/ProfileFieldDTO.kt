/*
 * Holds one profile field parsed by Gson. The JSON keys "required" and "editable" map to the
 * is-prefixed booleans, and absent keys keep the empty or false defaults.
 */
package ch.beekeeper.sdk.core.domains.profiles.dto

import com.google.gson.annotations.SerializedName

data class ProfileFieldDTO (
    val key: String = "",
    val label: String = "",
    val type: String = "",
    @SerializedName("required")
        val isRequired: Boolean = false,
        val visibility: String = "",
    @SerializedName("editable")
        val isEditable: Boolean = false,
    val options: List<DropdownOptionDTO> = emptyList(),
    val value: String? = "",
    val boolValue: Boolean = false,
)
