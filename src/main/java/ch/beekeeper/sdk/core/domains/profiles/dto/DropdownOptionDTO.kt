/*
 * Plain key and value of a dropdown choice, outside Realm.
 */
package ch.beekeeper.sdk.core.domains.profiles.dto

data class DropdownOptionDTO(
    val key: String = "",
    val value: String = "",
)
